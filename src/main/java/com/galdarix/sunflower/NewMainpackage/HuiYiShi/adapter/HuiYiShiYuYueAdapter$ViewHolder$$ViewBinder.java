/*
 * Fills the six TextView fields of HuiYiShiYuYueAdapter.ViewHolder from a row view and clears them
 * again. bind looks up each id in source through the Finder, which fails with the quoted field
 * description when a required view is absent, and casts the view to the field's type. unbind sets
 * every field to null so the holder no longer references the views.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuiYiShiYuYueAdapter$ViewHolder$$ViewBinder<T extends HuiYiShiYuYueAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error raised when the id is missing or the
        // view has the wrong type.
        view = finder.findRequiredView(source,R.id.tv_yuyuedidian,"field 'tvYuyuedidian'");
        target.tvYuyuedidian = finder.castView(view,R.id.tv_yuyuedidian,"field 'tvYuyuedidian'");
        view = finder.findRequiredView(source,R.id.tv_status_a,"field 'tvStatusA'");
        target.tvStatusA = finder.castView(view,R.id.tv_status_a,"field 'tvStatusA'");
        view = finder.findRequiredView(source,R.id.tv_status_b,"field 'tvStatusB'");
        target.tvStatusB = finder.castView(view,R.id.tv_status_b,"field 'tvStatusB'");
        view = finder.findRequiredView(source,R.id.tv_yuyuerenxingming,"field 'tvYuyuerenxingming'");
        target.tvYuyuerenxingming = finder.castView(view,R.id.tv_yuyuerenxingming,"field 'tvYuyuerenxingming'");
        view = finder.findRequiredView(source,R.id.tv_kaishishijian,"field 'tvKaishishijian'");
        target.tvKaishishijian = finder.castView(view,R.id.tv_kaishishijian,"field 'tvKaishishijian'");
        view = finder.findRequiredView(source,R.id.tv_jieshushijian,"field 'tvJieshushijian'");
        target.tvJieshushijian = finder.castView(view,R.id.tv_jieshushijian,"field 'tvJieshushijian'");

    }

    @Override
    public void unbind(final T target) {
        // Each field bind assigned is cleared here, so the two lists must stay in step when a
        // field is added or removed.
        target.tvYuyuedidian = null;
        target.tvStatusA = null;
        target.tvStatusB = null;
        target.tvYuyuerenxingming = null;
        target.tvKaishishijian = null;
        target.tvJieshushijian = null;

    }
}

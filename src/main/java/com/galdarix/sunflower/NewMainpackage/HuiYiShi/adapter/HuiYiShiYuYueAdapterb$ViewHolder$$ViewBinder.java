/*
 * Fills the six TextView fields of HuiYiShiYuYueAdapterb.ViewHolder from an inflated row and
 * clears them again. bind resolves each id through the Finder, which fails with the quoted field
 * description if the view is missing, and casts it to the field's type. unbind resets all six
 * fields to null so the holder drops its view references.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuiYiShiYuYueAdapterb$ViewHolder$$ViewBinder<T extends HuiYiShiYuYueAdapterb.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used in the error raised for a missing or wrongly typed
        // view.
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
        // This must clear the same fields bind assigns, in step with the holder's @Bind
        // declarations.
        target.tvYuyuedidian = null;
        target.tvStatusA = null;
        target.tvStatusB = null;
        target.tvYuyuerenxingming = null;
        target.tvKaishishijian = null;
        target.tvJieshushijian = null;

    }
}

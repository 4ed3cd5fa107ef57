/*
 * Copies six views from the inflated layout into the fragment's bound fields, and clears them
 * again. bind looks up each id with findRequiredView, passing a description that names the field
 * if the view is missing. It then casts the view to the field's type. unbind nulls the same six
 * fields, so the fragment keeps no view from a destroyed layout.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuiYiShiYuDingPageFragment$$ViewBinder<T extends HuiYiShiYuDingPageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each view is fetched and cast before the next
        // id is looked up.
        View view;
        view = finder.findRequiredView(source, R.id.rl_am, "field 'rlAm'");
        target.rlAm = finder.castView(view, R.id.rl_am, "field 'rlAm'");
        view = finder.findRequiredView(source, R.id.rl_pm, "field 'rlPm'");
        target.rlPm = finder.castView(view, R.id.rl_pm, "field 'rlPm'");
        view = finder.findRequiredView(source, R.id.tv_am, "field 'tvAm'");
        target.tvAm = finder.castView(view, R.id.tv_am, "field 'tvAm'");
        view = finder.findRequiredView(source, R.id.tv_pm, "field 'tvPm'");
        target.tvPm = finder.castView(view, R.id.tv_pm, "field 'tvPm'");
        view = finder.findRequiredView(source, R.id.ll_am, "field 'llAm'");
        target.llAm = finder.castView(view, R.id.ll_am, "field 'llAm'");
        view = finder.findRequiredView(source, R.id.ll_pm, "field 'llPm'");
        target.llPm = finder.castView(view, R.id.ll_pm, "field 'llPm'");
    }

    @Override
    public void unbind(T target) {
        target.rlAm = null;
        target.rlPm = null;
        target.tvAm = null;
        target.tvPm = null;
        target.llAm = null;
        target.llPm = null;
    }
}

/*
 * Connects UCOrderActivity's annotated view fields and its click handler to the inflated layout.
 * bind looks up each required view by resource id in the source, casts it to the field's declared
 * type and stores it on the target, and unbind clears the same fields again. The activity reaches
 * bind through ButterKnife.bind(this) in onCreate and reaches unbind through ButterKnife.unbind in
 * onDestroy, so the fields are usable only between those two calls. Four views also get click
 * listeners, and each of them forwards to the target's single onClick(View), which then branches
 * on the view id.
 */
package com.galdarix.sunflower.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * Holds no state of its own; every looked-up view is written straight into the target passed to
 * bind.
 */
public class UCOrderActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.UCOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The description strings are used only in ButterKnife's error message when an id is missing
     * from the layout or a view does not match the field's type, so a bad layout fails here
     * instead of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_release, "field 'rlRelease'");
        target.rlRelease = finder.castView(view, R.id.rl_release, "field 'rlRelease'");
        view = finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose'");
        target.rlChoose = finder.castView(view, R.id.rl_choose, "field 'rlChoose'");
        view = finder.findRequiredView(source, R.id.tab_layout_choose, "field 'tlChoose'");
        target.tlChoose = finder.castView(view, R.id.tab_layout_choose, "field 'tlChoose'");
        view = finder.findRequiredView(source, R.id.tab_layout_release, "field 'tlRelease'");
        target.tlRelease = finder.castView(view, R.id.tab_layout_release, "field 'tlRelease'");
        view = finder.findRequiredView(source, R.id.vp_choose, "field 'vpChoose'");
        target.vpChoose = finder.castView(view, R.id.vp_choose, "field 'vpChoose'");
        view = finder.findRequiredView(source, R.id.vp_release, "field 'vpRelease'");
        target.vpRelease = finder.castView(view, R.id.vp_release, "field 'vpRelease'");
        // The description names both the field and onClick because this one view serves both
        // bindings, and the listener is attached to the view that was found.
        view = finder.findRequiredView(source, R.id.order_choose, "field 'tvChoose' and method 'onClick'");
        target.tvChoose = finder.castView(view, R.id.order_choose, "field 'tvChoose'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_release, "field 'tvRelease' and method 'onClick'");
        target.tvRelease = finder.castView(view, R.id.order_release, "field 'tvRelease'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // vChoose and vRelease are plain View fields, so the found view is stored without a
        // castView step.
        view = finder.findRequiredView(source, R.id.view_line_choose, "field 'vChoose'");
        target.vChoose = view;
        view = finder.findRequiredView(source, R.id.view_line_release, "field 'vRelease'");
        target.vRelease = view;
        view = finder.findRequiredView(source, R.id.xfUtils_release, "field 'xfUtilsRelease'");
        target.xfUtilsRelease = finder.castView(view, R.id.xfUtils_release, "field 'xfUtilsRelease'");
        view = finder.findRequiredView(source, R.id.xfUtils_choose, "field 'xfUtilsChoose'");
        target.xfUtilsChoose = finder.castView(view, R.id.xfUtils_choose, "field 'xfUtilsChoose'");
        // The two search-type rows also route into onClick, where they open the search-type dialog
        // instead of switching sections.
        view = finder.findRequiredView(source, R.id.rl_search_choose_type, "field 'rlSearchChoose' and method 'onClick'");
        target.rlSearchChoose = finder.castView(view, R.id.rl_search_choose_type, "field 'rlSearchChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_search_release_type, "field 'rlSearchRelease' and method 'onClick'");
        target.rlSearchRelease = finder.castView(view, R.id.rl_search_release_type, "field 'rlSearchRelease'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search_choose_type, "field 'tvSearchChoose'");
        target.tvSearchChoose = finder.castView(view, R.id.tv_search_choose_type, "field 'tvSearchChoose'");
        view = finder.findRequiredView(source, R.id.tv_search_release_type, "field 'tvSearchRelease'");
        target.tvSearchRelease = finder.castView(view, R.id.tv_search_release_type, "field 'tvSearchRelease'");
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    }

    /**
     * Nulls every field that bind set so the activity stops holding its views after destruction;
     * the click listeners stay set on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.rlRelease = null;
        target.rlChoose = null;
        target.tlChoose = null;
        target.tlRelease = null;
        target.vpChoose = null;
        target.vpRelease = null;
        target.tvChoose = null;
        target.tvRelease = null;
        target.vChoose = null;
        target.vRelease = null;
        target.xfUtilsRelease = null;
        target.xfUtilsChoose = null;
        target.rlSearchChoose = null;
        target.rlSearchRelease = null;
        target.tvSearchChoose = null;
        target.tvSearchRelease = null;
        target.titleView = null;
    }
}

/*
 * Wires UCOrderFragment's layout into sixteen fields: the choose and release containers, tab
 * layouts, pagers, header texts, divider lines, search widgets and search-type rows and labels.
 * bind finds each view by id in the source and casts it to the field's type. It attaches debounced
 * click listeners to the two header texts and the two search-type rows, and all four forward to
 * the fragment's single onClick. unbind nulls every field set here, so the fragment drops the view
 * tree when its view is destroyed.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class UCOrderFragment$$ViewBinder<T extends com.galdarix.sunflower.main.UCOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id stops binding with an exception that quotes the field
    // description given here.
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
    view = finder.findRequiredView(source, R.id.order_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = finder.castView(view, R.id.order_choose, "field 'tvChoose'");
    // The debounced listener forwards to the fragment's onClick, which switches on the view id to
    // choose the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = finder.castView(view, R.id.order_release, "field 'tvRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider lines are declared as plain View, so the found view is stored directly without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_line_choose, "field 'vChoose'");
    target.vChoose = view;
    view = finder.findRequiredView(source, R.id.view_line_release, "field 'vRelease'");
    target.vRelease = view;
    view = finder.findRequiredView(source, R.id.xfUtils_release, "field 'xfUtilsRelease'");
    target.xfUtilsRelease = finder.castView(view, R.id.xfUtils_release, "field 'xfUtilsRelease'");
    view = finder.findRequiredView(source, R.id.xfUtils_choose, "field 'xfUtilsChoose'");
    target.xfUtilsChoose = finder.castView(view, R.id.xfUtils_choose, "field 'xfUtilsChoose'");
    // Both search-type rows route to onClick, where they share one branch that opens the type
    // dialog.
    view = finder.findRequiredView(source, R.id.rl_search_choose_type, "field 'rlSearchChoose' and method 'onClick'");
    target.rlSearchChoose = finder.castView(view, R.id.rl_search_choose_type, "field 'rlSearchChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search_release_type, "field 'rlSearchRelease' and method 'onClick'");
    target.rlSearchRelease = finder.castView(view, R.id.rl_search_release_type, "field 'rlSearchRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_choose_type, "field 'tvSearchChoose'");
    target.tvSearchChoose = finder.castView(view, R.id.tv_search_choose_type, "field 'tvSearchChoose'");
    view = finder.findRequiredView(source, R.id.tv_search_release_type, "field 'tvSearchRelease'");
    target.tvSearchRelease = finder.castView(view, R.id.tv_search_release_type, "field 'tvSearchRelease'");
  }

  /**
   * Nulls the same sixteen fields in the order bind set them; the fragment calls this from
   * onDestroyView.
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
  }
}

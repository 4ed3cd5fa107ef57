/*
 * Binds the six views of MerchantsOrderManagerActivity's layout to its fields, pairing each field
 * with the layout ID shown, and sends debounced clicks on the search-type row to the activity's
 * onClick; unbind clears the same fields. All lookups are required, so a layout missing any of
 * these IDs fails at bind time.
 */
package com.galdarix.sunflower.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

// Generated code from Butter Knife. Do not modify!
public class MerchantsOrderManagerActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.MerchantsOrderManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tlManage'");
    target.tlManage = finder.castView(view, R.id.tab_layout, "field 'tlManage'");
    view = finder.findRequiredView(source, R.id.vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.xfUtils, "field 'xfUtils'");
    target.xfUtils = finder.castView(view, R.id.xfUtils, "field 'xfUtils'");
    // Only this row gets a click listener; the label inside it, tv_search_type, is bound as
    // tvSearch without one.
    view = finder.findRequiredView(source, R.id.rl_search_type, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search_type, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_type, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search_type, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
  }

  /**
   * Clears all six fields so the destroyed activity keeps no view references.
   */
  @Override public void unbind(T target) {
    target.tlManage = null;
    target.viewPager = null;
    target.xfUtils = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.titleView = null;
  }
}

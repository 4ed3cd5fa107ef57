/*
 * Fills the hot service list screen's title view and list fields from its layout, and clears them
 * again on unbind.
 */
package com.galdarix.sunflower.service;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * Binds the two view fields of a HotServiceListActivity, failing by field name if either view is
 * missing.
 */
public class HotServiceListActivity$$ViewBinder<T extends HotServiceListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
  }

  /**
   * Nulls both fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.rlList = null;
  }
}

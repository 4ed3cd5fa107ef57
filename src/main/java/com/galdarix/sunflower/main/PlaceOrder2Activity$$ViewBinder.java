/*
 * Wires the activity's title bar and top-level list to views found by id in the source, and clears
 * both references again on unbind.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrder2Activity$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrder2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null, so the activity's layout must contain
    // both ids.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.rlList = null;
  }
}

/*
 * Binds the three views of PlaceOrderActivity: bind looks up each required id in the given source
 * and casts it into the matching target field, and unbind sets those same three fields back to
 * null so the activity stops holding the views.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrderActivity$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the label used when the id cannot be found in the source.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'");
    target.rvLeft = finder.castView(view, R.id.rv_left, "field 'rvLeft'");
    view = finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'");
    target.rvRight = finder.castView(view, R.id.rv_right, "field 'rvRight'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}

/*
 * Copies the four views the province and city picker needs out of its inflated layout into the
 * activity's fields, and clears them again on unbind. findRequiredView stops binding with the
 * quoted field description if an id is missing from the layout.
 */
package com.galdarix.sunflower.common;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ProvinceCitySelectActivity$$ViewBinder<T extends ProvinceCitySelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'");
    target.rvLeft = finder.castView(view, R.id.rv_left, "field 'rvLeft'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'");
    target.rvRight = finder.castView(view, R.id.rv_right, "field 'rvRight'");
  }

  /**
   * Nulls every field that bind set, so the target no longer refers to the old views once unbound.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.rvLeft = null;
    target.tvArea = null;
    target.rvRight = null;
  }
}

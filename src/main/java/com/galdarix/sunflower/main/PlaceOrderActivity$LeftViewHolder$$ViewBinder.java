/*
 * Fills the icon and label fields of a LeftViewHolder from one left-list row view, and unbind
 * nulls the same two fields; each field is found by id and then cast to its declared type.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrderActivity$LeftViewHolder$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrderActivity.LeftViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted name identifies the field when the required id is missing from the row.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.tvLeft = null;
  }
}

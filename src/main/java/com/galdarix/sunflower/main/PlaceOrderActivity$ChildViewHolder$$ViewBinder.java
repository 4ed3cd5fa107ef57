/*
 * Fills the text and arrow fields of a ChildViewHolder from its item view, and unbind clears both
 * fields again; ChildAdapter and GrandChildAdapter rely on it because their holders call
 * ButterKnife.bind with the item view.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrderActivity$ChildViewHolder$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrderActivity.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must be in the inflated item layout, or the required lookup fails.
    view = finder.findRequiredView(source, R.id.tv_child, "field 'tvChild'");
    target.tvChild = finder.castView(view, R.id.tv_child, "field 'tvChild'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  @Override
  public void unbind(T target) {
    target.tvChild = null;
    target.ivArrow = null;
  }
}

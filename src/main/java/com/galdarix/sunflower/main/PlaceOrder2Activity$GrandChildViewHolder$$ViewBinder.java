/*
 * Binds the single text view of a leaf row in the nested flow grids to its holder, and releases it
 * on unbind.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrder2Activity$GrandChildViewHolder$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrder2Activity.GrandChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A leaf row layout without tv_child makes bind throw instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_child, "field 'tvChild'");
    target.tvChild = finder.castView(view, R.id.tv_child, "field 'tvChild'");
  }

  @Override public void unbind(T target) {
    target.tvChild = null;
  }
}

/*
 * Fills the two nested RecyclerView fields of a RightViewHolder from one right-list row, and
 * unbind clears them; RightAdapter later gives each of them its own layout manager and adapter.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrderActivity$RightViewHolder$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrderActivity.RightViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first list holds a category's children and the second its expanded grandchildren.
    view = finder.findRequiredView(source, R.id.rv_child1, "field 'rvChild1'");
    target.rvChild1 = finder.castView(view, R.id.rv_child1, "field 'rvChild1'");
    view = finder.findRequiredView(source, R.id.rv_child2, "field 'rvChild2'");
    target.rvChild2 = finder.castView(view, R.id.rv_child2, "field 'rvChild2'");
  }

  @Override
  public void unbind(T target) {
    target.rvChild1 = null;
    target.rvChild2 = null;
  }
}

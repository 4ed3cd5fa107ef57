/*
 * Links an OrderAdapter.ViewHolder's title, values and img fields to the row views with ids
 * tv_title, tv_values and img, and clears them again on unbind. Each lookup goes through
 * findRequiredView, so every one of these ids must exist in the inflated row layout.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.mine.myorder.adapter.OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_values, "field 'values'");
    target.values = finder.castView(view, R.id.tv_values, "field 'values'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.values = null;
    target.img = null;
  }
}

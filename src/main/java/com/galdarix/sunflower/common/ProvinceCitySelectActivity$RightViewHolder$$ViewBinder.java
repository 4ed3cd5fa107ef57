/*
 * Binds the city cell's text view from an inflated cell into the right-grid holder. It runs when
 * the holder is built, and unbind nulls that field again.
 */
package com.galdarix.sunflower.common;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ProvinceCitySelectActivity$RightViewHolder$$ViewBinder<T extends ProvinceCitySelectActivity.RightViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
  }

  @Override public void unbind(T target) {
    target.tvCity = null;
  }
}

/*
 * Binds the province row's single text view from an inflated row into the left-list holder. It is
 * called from the holder's constructor, and unbind nulls that one field again.
 */
package com.galdarix.sunflower.common;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ProvinceCitySelectActivity$LeftViewHolder$$ViewBinder<T extends ProvinceCitySelectActivity.LeftViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
  }

  @Override public void unbind(T target) {
    target.tvProvince = null;
  }
}

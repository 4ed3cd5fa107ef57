/*
 * Applies the same look-up, cast and store steps to one grid cell holder: bind fills its title,
 * price and background views from the item view, and unbind nulls them.
 */
package com.galdarix.sunflower.service.order.pack;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class SelectPackageSingleFragment$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.service.order.pack.SelectPackageSingleFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All three ids must be present in the item layout, or the required-view lookup fails while
    // the holder is being constructed.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.fl_bg, "field 'flBg'");
    target.flBg = (FrameLayout) finder.castView(view, R.id.fl_bg, "field 'flBg'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
    target.flBg = null;
  }
}

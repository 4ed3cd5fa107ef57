/*
 * Binds the five views of a SelectPackageMultiAdapter row to the view holder fields by id, and
 * unbind clears them. Every lookup is required, so both row layouts the adapter inflates must
 * contain all five ids. This includes np_count and tv_count, even though one of them is hidden.
 */
package com.galdarix.sunflower.service.order.pack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NumberPickerView;

public class SelectPackageMultiAdapter$ViewHolder$$ViewBinder<T extends SelectPackageMultiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.np_count, "field 'npCount'");
    target.npCount = (NumberPickerView) finder.castView(view, R.id.np_count, "field 'npCount'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
  }

  /**
   * Nulls every reference so a released holder keeps no views.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.npCount = null;
    target.tvCount = null;
  }
}

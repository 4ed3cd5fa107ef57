/*
 * Binds the tvTime field of a CleanerTimeAdapter view holder to R.id.tv_time in the item view, and
 * unbind clears that reference. findRequiredView fails if the row layout lacks that id.
 */
package com.galdarix.sunflower.service.order.model;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CleanerTimeAdapter$ViewHolder$$ViewBinder<T extends CleanerTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
  }
}

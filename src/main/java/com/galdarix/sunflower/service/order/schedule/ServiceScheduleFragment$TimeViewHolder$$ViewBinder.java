/*
 * Binds the tv_time view of an inflated time-slot item into the holder's tvTime field, treating it
 * as a required view through the finder, and unbind clears that field so the holder keeps no view
 * reference.
 */
package com.galdarix.sunflower.service.order.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServiceScheduleFragment$TimeViewHolder$$ViewBinder<T extends com.galdarix.sunflower.service.order.schedule.ServiceScheduleFragment.TimeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
  }
}

/*
 * Wires the fragment's time grid and day list fields to views found in an inflated layout, then
 * clears them again. bind asks the finder for rv_time and rv_schedule as required views and casts
 * each into its field.
 */
package com.galdarix.sunflower.service.order.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServiceScheduleFragment$$ViewBinder<T extends com.galdarix.sunflower.service.order.schedule.ServiceScheduleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_time, "field 'rvTime'");
    target.rvTime = finder.castView(view, R.id.rv_time, "field 'rvTime'");
    view = finder.findRequiredView(source, R.id.rv_schedule, "field 'rvSchedule'");
    target.rvSchedule = finder.castView(view, R.id.rv_schedule, "field 'rvSchedule'");
  }

  /**
   * Dropping both references lets the fragment outlive its view without holding it.
   */
  @Override public void unbind(T target) {
    target.rvTime = null;
    target.rvSchedule = null;
  }
}

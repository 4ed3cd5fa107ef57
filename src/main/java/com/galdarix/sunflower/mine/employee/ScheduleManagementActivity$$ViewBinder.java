/*
 * Binds the three views of ScheduleManagementActivity by id into its fields. findRequiredView
 * fails with the quoted field name if the layout lacks one.
 */
package com.galdarix.sunflower.mine.employee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ScheduleManagementActivity$$ViewBinder<T extends ScheduleManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.rv_day, "field 'rvDay'");
    target.rvDay = finder.castView(view, R.id.rv_day, "field 'rvDay'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields is what lets the activity's load callback see a null tvStarttime after
    // onDestroy.
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.rvDay = null;
  }
}

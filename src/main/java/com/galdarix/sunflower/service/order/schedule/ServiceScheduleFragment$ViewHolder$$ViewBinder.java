/*
 * Binds a day item's label (tv_time) and busy icon (iv_busy) into the holder's fields, both looked
 * up as required views and cast to their field types by the finder.
 */
package com.galdarix.sunflower.service.order.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServiceScheduleFragment$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.service.order.schedule.ServiceScheduleFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_busy, "field 'ivBusy'");
    target.ivBusy = finder.castView(view, R.id.iv_busy, "field 'ivBusy'");
  }

  /**
   * Clears both fields so the holder keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivBusy = null;
  }
}

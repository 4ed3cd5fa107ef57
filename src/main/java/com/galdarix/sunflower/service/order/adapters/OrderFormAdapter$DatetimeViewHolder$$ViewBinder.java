/*
 * Connects the title views and the two DateTimePickerView views of a date row to
 * OrderFormAdapter.DatetimeViewHolder when its constructor calls ButterKnife.bind. Every lookup is
 * required, so the layout must hold dp_time even for date-only fields, where the holder only hides
 * it; unbind nulls the same five fields.
 */
package com.galdarix.sunflower.service.order.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.hz.lib.views.DateTimePickerView;

public class OrderFormAdapter$DatetimeViewHolder$$ViewBinder<T extends OrderFormAdapter.DatetimeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_require, "field 'tvRequire'");
    target.tvRequire = finder.castView(view, R.id.tv_require, "field 'tvRequire'");
    // The date and time pickers are both cast to DateTimePickerView; the holder tells them apart
    // only by the mode and format it sets on each.
    view = finder.findRequiredView(source, R.id.dp_date, "field 'dpDate'");
    target.dpDate = finder.castView(view, R.id.dp_date, "field 'dpDate'");
    view = finder.findRequiredView(source, R.id.dp_time, "field 'dpTime'");
    target.dpTime = finder.castView(view, R.id.dp_time, "field 'dpTime'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvRequire = null;
    target.dpDate = null;
    target.dpTime = null;
  }
}

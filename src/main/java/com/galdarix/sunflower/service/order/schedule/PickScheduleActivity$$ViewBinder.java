/*
 * Wires the schedule picker screen. bind finds the title view and submit button by id and stores
 * them on the target, and routes taps on the button to onViewClicked through a debouncing listener
 * that drops rapid repeat clicks. unbind nulls both fields.
 */
package com.galdarix.sunflower.service.order.schedule;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class PickScheduleActivity$$ViewBinder<T extends com.galdarix.sunflower.service.order.schedule.PickScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'titleView'");
    // The description names both the field and the method because this one view backs both; a
    // missing button fails the lookup.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.btnSubmit = null;
  }
}

/*
 * Binds the title view, form list and submit button of OrderFormActivity from the given source,
 * and routes submit-button clicks to onViewClicked; unbind clears the same three fields. Each id
 * must exist in the layout, since findRequiredView throws when the view is missing.
 */
package com.galdarix.sunflower.service.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class OrderFormActivity$$ViewBinder<T extends com.galdarix.sunflower.service.order.OrderFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv_form, "field 'rvForm'");
    target.rvForm = finder.castView(view, R.id.rv_form, "field 'rvForm'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The debouncing listener ignores further clicks in quick succession, so a double tap on
    // submit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rvForm = null;
    target.btnSubmit = null;
  }
}

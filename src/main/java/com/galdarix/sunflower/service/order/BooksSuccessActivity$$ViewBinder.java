/*
 * Looks up each required view of the activity by id, casts it into the matching field of the
 * target, and routes clicks on the three buttons to the target's onViewClicked through debounced
 * listeners. unbind nulls the same ten fields. bind has to run before the target reads any of
 * these fields, which is why the activity calls ButterKnife.bind right after setContentView.
 */
package com.galdarix.sunflower.service.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class BooksSuccessActivity$$ViewBinder<T extends BooksSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description is used
    // in that error message, so a layout missing any of these ids fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three buttons share one handler, so onViewClicked must tell them apart by the view id it
    // receives.
    view = finder.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = finder.castView(view, R.id.btn_detail, "field 'btnDetail'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_order, "field 'btnMyOrder' and method 'onViewClicked'");
    target.btnMyOrder = finder.castView(view, R.id.btn_my_order, "field 'btnMyOrder'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views get no listener, only a field assignment.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_value2, "field 'tvValue2'");
    target.tvValue2 = finder.castView(view, R.id.tv_value2, "field 'tvValue2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.tv_value3, "field 'tvValue3'");
    target.tvValue3 = finder.castView(view, R.id.tv_value3, "field 'tvValue3'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer holds references
   * to the views.
   */
  @Override public void unbind(T target) {
    target.btnReturn = null;
    target.btnDetail = null;
    target.btnMyOrder = null;
    target.tvTips = null;
    target.tvInfo = null;
    target.tvOrderCode = null;
    target.tvLabel2 = null;
    target.tvValue2 = null;
    target.tvLabel3 = null;
    target.tvValue3 = null;
  }
}

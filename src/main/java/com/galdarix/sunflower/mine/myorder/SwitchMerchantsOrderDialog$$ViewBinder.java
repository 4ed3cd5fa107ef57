/*
 * Wires SwitchMerchantsOrderDialog's views to its fields and click handler. Six ids are looked up
 * in source. The three option rows are also cast into the llPhone, llOrder and llTrade fields,
 * while the close icon, cancel text and send text get only a listener. Every listener forwards the
 * clicked view to onViewClicked, which tells them apart by id.
 */
package com.galdarix.sunflower.mine.myorder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class SwitchMerchantsOrderDialog$$ViewBinder<T extends SwitchMerchantsOrderDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_trade, "field 'llTrade' and method 'onViewClicked'");
    target.llTrade = finder.castView(view, R.id.ll_trade, "field 'llTrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are cleared; the listeners set in bind stay on their views.
    target.llPhone = null;
    target.llOrder = null;
    target.llTrade = null;
  }
}

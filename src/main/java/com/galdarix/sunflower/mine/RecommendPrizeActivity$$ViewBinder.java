/*
 * Looks up each view the recommend-prize screen needs by resource id, casts it into the matching
 * activity field, and gives the three share rows debounced click listeners that all forward to the
 * activity's single onViewClicked handler. bind must run before any of these fields is read, and
 * unbind nulls the same six fields when the screen is torn down.
 */
package com.galdarix.sunflower.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class RecommendPrizeActivity$$ViewBinder<T extends RecommendPrizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description naming the field if the id is absent from the
    // inflated layout, so every id listed here must exist in it.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = finder.castView(view, R.id.ll_qq, "field 'llQq'");
    // The debouncing listener filters rapid repeat taps before forwarding the clicked view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = finder.castView(view, R.id.ll_wx, "field 'llWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onViewClicked'");
    target.llPyq = finder.castView(view, R.id.ll_pyq, "field 'llPyq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.titleView = null;
    target.etPhone = null;
    target.llQq = null;
    target.llWx = null;
    target.llPyq = null;
    target.ivQrcode = null;
  }
}

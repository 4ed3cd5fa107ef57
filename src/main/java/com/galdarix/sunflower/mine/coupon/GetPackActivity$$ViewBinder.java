/*
 * Wires GetPackActivity's views at bind time. It stores the iv_code image and the two input fields
 * in the activity's fields and sends taps on iv_code and btn_confirm to onViewClicked through
 * debouncing listeners. unbind clears the three fields.
 */
package com.galdarix.sunflower.mine.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class GetPackActivity$$ViewBinder<T extends GetPackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks the id, so every id looked up below
    // must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_kami, "field 'etKami'");
    target.etKami = finder.castView(view, R.id.et_kami, "field 'etKami'");
    view = finder.findRequiredView(source, R.id.et_vercode, "field 'etVercode'");
    target.etVercode = finder.castView(view, R.id.et_vercode, "field 'etVercode'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivCode = null;
    target.etKami = null;
    target.etVercode = null;
  }
}

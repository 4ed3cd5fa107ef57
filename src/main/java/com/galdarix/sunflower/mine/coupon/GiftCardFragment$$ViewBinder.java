/*
 * Binds the btn_getnewcard button of GiftCardFragment's view into btnNewcard, failing at bind time
 * if the id is missing, and unbind clears the field; no click handling is attached here.
 */
package com.galdarix.sunflower.mine.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class GiftCardFragment$$ViewBinder<T extends GiftCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_getnewcard, "field 'btnNewcard'");
    target.btnNewcard = finder.castView(view, R.id.btn_getnewcard, "field 'btnNewcard'");
  }

  @Override
  public void unbind(T target) {
    target.btnNewcard = null;
  }
}

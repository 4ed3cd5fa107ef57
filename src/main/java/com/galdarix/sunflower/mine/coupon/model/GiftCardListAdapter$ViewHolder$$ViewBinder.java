/*
 * Binds the five views of an item_giftcard_adapter row into a GiftCardListAdapter.ViewHolder when
 * the holder is built, and unbind clears all five.
 */
package com.galdarix.sunflower.mine.coupon.model;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class GiftCardListAdapter$ViewHolder$$ViewBinder<T extends GiftCardListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at bind time if the row lacks the id. castView casts to the field's
    // declared type, so fl_giftcard must be a LinearLayout and the other four TextViews.
    view = finder.findRequiredView(source, R.id.fl_giftcard, "field 'flGiftcard'");
    target.flGiftcard = finder.castView(view, R.id.fl_giftcard, "field 'flGiftcard'");
    view = finder.findRequiredView(source, R.id.tv_kahao, "field 'tvKahao'");
    target.tvKahao = finder.castView(view, R.id.tv_kahao, "field 'tvKahao'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.flGiftcard = null;
    target.tvKahao = null;
    target.tvAmount = null;
    target.tvDate = null;
    target.tvBalance = null;
  }
}

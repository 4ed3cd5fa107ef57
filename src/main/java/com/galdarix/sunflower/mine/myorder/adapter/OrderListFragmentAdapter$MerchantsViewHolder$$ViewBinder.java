/*
 * Connects the views of one merchant-order row to a MerchantsViewHolder and later disconnects
 * them. bind is reached through ButterKnife.bind in the holder's constructor; it finds each id in
 * the row view and casts it to the field's type. unbind nulls the same fifteen fields. The set
 * matches the appointment row, except that it adds llServiceTv and has no deposit or pay-amount
 * containers.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.sunflower.R;

public class OrderListFragmentAdapter$MerchantsViewHolder$$ViewBinder<T extends OrderListFragmentAdapter.MerchantsViewHolder> implements ViewBinder<T> {
  /**
   * A missing id or a view of the wrong class makes the Finder throw with the quoted field
   * description. Fields assigned before that point stay assigned.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tv_order_amount goes into tvOrderAmount, which bindMerchantsData fills with a start time,
    // not an amount.
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'");
    view = finder.findRequiredView(source, R.id.tv_pay_amount, "field 'tvPayAmount'");
    target.tvPayAmount = finder.castView(view, R.id.tv_pay_amount, "field 'tvPayAmount'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'status'");
    target.status = finder.castView(view, R.id.tv_order_state, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_price_all, "field 'tvPriceAll'");
    target.tvPriceAll = finder.castView(view, R.id.tv_price_all, "field 'tvPriceAll'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_order_uc_state, "field 'tvOrderUcState'");
    target.tvOrderUcState = finder.castView(view, R.id.tv_order_uc_state, "field 'tvOrderUcState'");
    view = finder.findRequiredView(source, R.id.tv_order_uc_pay, "field 'tvOrderUcPay'");
    target.tvOrderUcPay = finder.castView(view, R.id.tv_order_uc_pay, "field 'tvOrderUcPay'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
    // llServiceTv appears only in the merchant row; bindMerchantsData hides it for virtual goods.
    view = finder.findRequiredView(source, R.id.ll_service_tv, "field 'llServiceTv'");
    target.llServiceTv = finder.castView(view, R.id.ll_service_tv, "field 'llServiceTv'");
    view = finder.findRequiredView(source, R.id.rl_order_uc_pay, "field 'rlOrderPay'");
    target.rlOrderPay = finder.castView(view, R.id.rl_order_uc_pay, "field 'rlOrderPay'");
    // rl_order_uc_state is the action area whose click listener bindMerchantsStatus chooses by
    // order state.
    view = finder.findRequiredView(source, R.id.rl_order_uc_state, "field 'rlOrderState'");
    target.rlOrderState = finder.castView(view, R.id.rl_order_uc_state, "field 'rlOrderState'");
    view = finder.findRequiredView(source, R.id.rv_service, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rv_service, "field 'rvService'");
  }

  /**
   * Nulls every field that bind set, in the same order, so none of the row's views stay referenced
   * through the holder.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvTitle = null;
    target.tvOrderAmount = null;
    target.tvPayAmount = null;
    target.status = null;
    target.tvPriceAll = null;
    target.tvOrderDate = null;
    target.tvOrderUcState = null;
    target.tvOrderUcPay = null;
    target.ivImage = null;
    target.llService = null;
    target.llServiceTv = null;
    target.rlOrderPay = null;
    target.rlOrderState = null;
    target.rvService = null;
  }
}

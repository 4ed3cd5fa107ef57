/*
 * Binds the twelve views of a needs-order row into a ReleaseViewHolder, and clears them again.
 * bind resolves each id inside the row view passed as source and casts it, throwing on a missing
 * or mistyped view; unbind nulls the same fields. This row has tvOrderName and tvOrderPrice in
 * place of the title, amount and total fields of the other order rows.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.sunflower.R;

public class OrderListFragmentAdapter$ReleaseViewHolder$$ViewBinder<T extends OrderListFragmentAdapter.ReleaseViewHolder> implements ViewBinder<T> {
  /**
   * Called from ButterKnife.bind in ReleaseViewHolder's constructor. A layout that lacks one of
   * these ids therefore fails when the holder is created, not when it is bound to data.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    // As in the other order rows, tv_order_state fills the field called status.
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'status'");
    target.status = finder.castView(view, R.id.tv_order_state, "field 'status'");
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
    view = finder.findRequiredView(source, R.id.rl_order_uc_pay, "field 'rlOrderPay'");
    target.rlOrderPay = finder.castView(view, R.id.rl_order_uc_pay, "field 'rlOrderPay'");
    view = finder.findRequiredView(source, R.id.rl_order_uc_state, "field 'rlOrderState'");
    target.rlOrderState = finder.castView(view, R.id.rl_order_uc_state, "field 'rlOrderState'");
    // rvService is the nested list that bindReleaseData fills with a ReleaseServiceAdapter.
    view = finder.findRequiredView(source, R.id.rv_service, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rv_service, "field 'rvService'");
  }

  /**
   * Nulls the fields so the holder drops its row views; the adapter's bind methods would meet null
   * views until they are bound again.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderName = null;
    target.tvOrderPrice = null;
    target.status = null;
    target.tvOrderDate = null;
    target.tvOrderUcState = null;
    target.tvOrderUcPay = null;
    target.ivImage = null;
    target.llService = null;
    target.rlOrderPay = null;
    target.rlOrderState = null;
    target.rvService = null;
  }
}

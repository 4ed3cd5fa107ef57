/*
 * Wires the views of the order confirmation layout into OrderConfirmActivity's fields and its
 * click handler, as the ButterKnife ViewBinder for that activity. bind looks up each view by its
 * R.id in the source, casts it to the field's declared type and assigns it. The coupon, card and
 * next views also get a click listener that forwards to target.onViewClicked, which tells them
 * apart by view id. unbind sets every field that bind assigned back to null but leaves the
 * listeners on the views.
 */
package com.galdarix.sunflower.service.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * Generic over T so a subclass of OrderConfirmActivity can be bound too; it writes the target's
 * fields directly, so they must stay visible to this package.
 */
public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    // castView casts to the field's declared type (MineTitleView here), so changing a widget's
    // class in the layout without changing the field fails at bind time.
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'");
    target.rvOrder = finder.castView(view, R.id.rv_order, "field 'rvOrder'");
    // The description names both the field and the method because this view is a field and also a
    // click target.
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    // DebouncingOnClickListener collapses rapid back-to-back taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, which switches on the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // Next is the view whose click leads to createOrder, so this listener starts order submission.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voucher_label, "field 'tvVoucherLabel'");
    target.tvVoucherLabel = finder.castView(view, R.id.tv_voucher_label, "field 'tvVoucherLabel'");
    view = finder.findRequiredView(source, R.id.sv_group_buy, "field 'svGroupBuy'");
    target.svGroupBuy = finder.castView(view, R.id.sv_group_buy, "field 'svGroupBuy'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_group_buy_name, "field 'tvGroupBuyName'");
    target.tvGroupBuyName = finder.castView(view, R.id.tv_group_buy_name, "field 'tvGroupBuyName'");
    view = finder.findRequiredView(source, R.id.web_body, "field 'webBody'");
    target.webBody = finder.castView(view, R.id.web_body, "field 'webBody'");
    view = finder.findRequiredView(source, R.id.tv_body, "field 'tvBody'");
    target.tvBody = finder.castView(view, R.id.tv_body, "field 'tvBody'");
    view = finder.findRequiredView(source, R.id.tv_rcb_label, "field 'tvRcbLabel'");
    target.tvRcbLabel = finder.castView(view, R.id.tv_rcb_label, "field 'tvRcbLabel'");
    // The card view follows the same field-plus-listener pattern as the coupon view.
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_image, "field 'ivServiceImage'");
    target.ivServiceImage = finder.castView(view, R.id.iv_service_image, "field 'ivServiceImage'");
    view = finder.findRequiredView(source, R.id.tv_service_name, "field 'tvServiceName'");
    target.tvServiceName = finder.castView(view, R.id.tv_service_name, "field 'tvServiceName'");
    view = finder.findRequiredView(source, R.id.tv_service_jingle, "field 'tvServiceJingle'");
    target.tvServiceJingle = finder.castView(view, R.id.tv_service_jingle, "field 'tvServiceJingle'");
    view = finder.findRequiredView(source, R.id.tv_service_store_name, "field 'tvServiceStoreName'");
    target.tvServiceStoreName = finder.castView(view, R.id.tv_service_store_name, "field 'tvServiceStoreName'");
    view = finder.findRequiredView(source, R.id.ll_service_info, "field 'llServiceInfo'");
    target.llServiceInfo = finder.castView(view, R.id.ll_service_info, "field 'llServiceInfo'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rvOrder = null;
    target.tvCoupon = null;
    target.tvPrice = null;
    target.btnNext = null;
    target.tvVoucherLabel = null;
    target.svGroupBuy = null;
    target.tvShopName = null;
    target.tvGroupBuyName = null;
    target.webBody = null;
    target.tvBody = null;
    target.tvRcbLabel = null;
    target.tvCard = null;
    target.ivServiceImage = null;
    target.tvServiceName = null;
    target.tvServiceJingle = null;
    target.tvServiceStoreName = null;
    target.llServiceInfo = null;
  }
}

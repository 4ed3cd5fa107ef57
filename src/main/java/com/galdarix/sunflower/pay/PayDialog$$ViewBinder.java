/*
 * Connects PayDialog's annotated fields to the views in its inflated layout, wires its click
 * handlers, and releases both again. bind looks up each view by id through the Finder and casts it
 * into the matching field. It puts a debouncing click listener on the pay button and on the four
 * payment-method rows. unbind sets every field back to null, and PayDialog relies on that: its
 * network callbacks check tvBalance for null to skip UI updates once the view is gone.
 */
package com.galdarix.sunflower.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class PayDialog$$ViewBinder<T extends PayDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call acts on the view
        // found just above it. That view is the button or a row layout, never a radio button.
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field so the error says which binding broke.
        view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
        target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
        // The button calls the no-argument onViewClicked, which starts payment, while the row
        // listeners below call the View overload, which only changes the selected method.
        // Debouncing keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'");
        target.rbAlipay = finder.castView(view, R.id.rb_alipay, "field 'rbAlipay'");
        view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = finder.castView(view, R.id.ll_alipay, "field 'llAlipay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_wxpay, "field 'rbWxpay'");
        target.rbWxpay = finder.castView(view, R.id.rb_wxpay, "field 'rbWxpay'");
        view = finder.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
        target.llWxpay = finder.castView(view, R.id.ll_wxpay, "field 'llWxpay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_ccbpay, "field 'rbCcbpay'");
        target.rbCcbpay = finder.castView(view, R.id.rb_ccbpay, "field 'rbCcbpay'");
        view = finder.findRequiredView(source, R.id.ll_ccbpay, "field 'llCcbpay' and method 'onViewClicked'");
        target.llCcbpay = finder.castView(view, R.id.ll_ccbpay, "field 'llCcbpay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_balance, "field 'rbBalance'");
        target.rbBalance = finder.castView(view, R.id.rb_balance, "field 'rbBalance'");
        view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
        target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_balance, "field 'ivBalance'");
        target.ivBalance = finder.castView(view, R.id.iv_balance, "field 'ivBalance'");
        view = finder.findRequiredView(source, R.id.tv_balance_message, "field 'tvBalanceMessage'");
        target.tvBalanceMessage = finder.castView(view, R.id.tv_balance_message, "field 'tvBalanceMessage'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the views after onDestroyView, and it is what PayDialog's
        // null check on tvBalance detects when a late response arrives.
        target.tvBalance = null;
        target.btnPay = null;
        target.rbAlipay = null;
        target.llAlipay = null;
        target.rbWxpay = null;
        target.llWxpay = null;
        target.rbCcbpay = null;
        target.llCcbpay = null;
        target.rbBalance = null;
        target.llBalance = null;
        target.ivBalance = null;
        target.tvBalanceMessage = null;
    }
}

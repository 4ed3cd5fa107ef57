/*
 * Connects HouseBillActivity's view fields to its layout. bind looks up each required view by id
 * and casts it into the matching field. For the house list text, the all-bills row and the pay
 * button, it also attaches a debounced click listener that forwards to onViewClicked. unbind
 * clears every field back to null. bind must run after the layout has been set, because a required
 * lookup fails when its id is absent.
 */
package com.galdarix.sunflower.bill.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class HouseBillActivity$$ViewBinder<T extends HouseBillActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, and it is the text
        // ButterKnife reports when this id is missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_house_list, "field 'tvHouseList' and method 'onViewClicked'");
        target.tvHouseList = finder.castView(view, R.id.tv_house_list, "field 'tvHouseList'");
        // The debouncing listener ignores further clicks in quick succession until the main thread
        // re-enables it, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvAllBills is bound as a field only, with no click listener.
        view = finder.findRequiredView(source, R.id.tv_all_bills, "field 'tvAllBills'");
        target.tvAllBills = finder.castView(view, R.id.tv_all_bills, "field 'tvAllBills'");
        view = finder.findRequiredView(source, R.id.ll_bill_all, "field 'llBillAll' and method 'onViewClicked'");
        target.llBillAll = finder.castView(view, R.id.ll_bill_all, "field 'llBillAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the rest down to tvNoDate are display-only and get no listener.
        view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
        target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_unpaid, "field 'tvUnpaid'");
        target.tvUnpaid = finder.castView(view, R.id.tv_unpaid, "field 'tvUnpaid'");
        view = finder.findRequiredView(source, R.id.tv_paid, "field 'tvPaid'");
        target.tvPaid = finder.castView(view, R.id.tv_paid, "field 'tvPaid'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_no_date, "field 'tvNoDate'");
        target.tvNoDate = finder.castView(view, R.id.tv_no_date, "field 'tvNoDate'");
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views, and a later
     * bind reassigns the fields.
     */
    @Override
    public void unbind(T target) {
        target.tvHouseList = null;
        target.tvAllBills = null;
        target.llBillAll = null;
        target.tvMonth = null;
        target.tvDate = null;
        target.tvUnpaid = null;
        target.tvPaid = null;
        target.llContent = null;
        target.recyclerView = null;
        target.tvNoDate = null;
        target.btnPay = null;
    }
}

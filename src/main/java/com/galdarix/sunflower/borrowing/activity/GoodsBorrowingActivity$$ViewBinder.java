/*
 * Wires the borrowing form's views into a GoodsBorrowingActivity. bind looks up each view by its
 * id in source, casts it to the field's declared type and stores it on target. unbind later clears
 * the same thirteen fields. Four of the views, the date, agreement, submit and count texts, also
 * get a click listener that forwards to the target's onViewClicked, which then branches on the
 * view id. Every lookup is required, so bind must run after the content view holding these ids is
 * set.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class GoodsBorrowingActivity$$ViewBinder<T extends GoodsBorrowingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so where a listener is attached it must be set
        // before view is reassigned to the next lookup.
        View view;
        // findRequiredView fails with an exception that quotes the description string when the id
        // is absent from the layout, so a layout lacking any of these ids cannot be bound.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
        target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.ll_address_info, "field 'llAddressInfo'");
        target.llAddressInfo = finder.castView(view, R.id.ll_address_info, "field 'llAddressInfo'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        // DebouncingOnClickListener drops a second click delivered in quick succession, which
        // keeps a fast double tap from calling onViewClicked twice; each of the four listeners
        // passes the clicked view so the target can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id is submit while the field is btnSubmit; the description strings carry the
        // field name, so a binding error points at the member rather than the id.
        view = finder.findRequiredView(source, R.id.submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
        target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView_least, "field 'recyclerViewLeast'");
        target.recyclerViewLeast = finder.castView(view, R.id.recyclerView_least, "field 'recyclerViewLeast'");
        view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement'");
        target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field releases the views; code that runs after unbind, such as a
        // late network callback, has to check a field for null before using it.
        target.tvName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.llAddressInfo = null;
        target.recyclerView = null;
        target.tvDate = null;
        target.etRemark = null;
        target.tvAgreement = null;
        target.btnSubmit = null;
        target.cbAgreement = null;
        target.tvNumber = null;
        target.recyclerViewLeast = null;
        target.llAgreement = null;
    }
}

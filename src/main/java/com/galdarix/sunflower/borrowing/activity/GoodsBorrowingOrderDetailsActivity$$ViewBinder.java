/*
 * Binds the nine views of the order details screen onto a GoodsBorrowingOrderDetailsActivity by
 * id, casting each to its field type, and unbind clears those same fields. No click listeners are
 * attached here. Every lookup is required, so a layout lacking one of these ids fails at bind
 * time.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class GoodsBorrowingOrderDetailsActivity$$ViewBinder<T extends GoodsBorrowingOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // titleView is cast to the field's custom title view type, so a view of another class
        // under this id fails the cast.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
        target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
        view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'");
        target.tvMemberName = finder.castView(view, R.id.tv_member_name, "field 'tvMemberName'");
        view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
        target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // The activity calls unbind from onDestroy, and the null fields left here are what the
        // details callback checks before writing to the views.
        target.titleView = null;
        target.tvOrderId = null;
        target.tvOrderTime = null;
        target.tvOrderStatus = null;
        target.tvMemberName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.tvRemark = null;
        target.recyclerView = null;
    }
}

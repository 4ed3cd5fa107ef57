/*
 * Connects each GoodsBorrowingOrderAdapter.ViewHolder field to its view in an order row. bind
 * looks up nine views by resource id inside the source and casts each one to the field's type, and
 * unbind sets the same nine fields back to null.
 */
package com.galdarix.sunflower.borrowing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class GoodsBorrowingOrderAdapter$ViewHolder$$ViewBinder<T extends GoodsBorrowingOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the inflated layout, and castView
        // fails when the view is not of the field's type; the quoted field name goes into either
        // failure message.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = (TextView) finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode'");
        target.ivQrCode = (ImageView) finder.castView(view, R.id.iv_qrCode, "field 'ivQrCode'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the row's views be released; the fields must not be read
        // again until bind runs.
        target.tvTime = null;
        target.tvStatus = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvAmount = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.ivQrCode = null;
    }
}

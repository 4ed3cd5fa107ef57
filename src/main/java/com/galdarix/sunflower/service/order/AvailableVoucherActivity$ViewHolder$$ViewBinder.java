/*
 * Binds the six view fields of an AvailableVoucherActivity.ViewHolder from one voucher row and
 * nulls them on unbind. The holder's constructor calls ButterKnife.bind(this, itemView), which
 * reaches this bind with source set to the inflated row, so every id must exist in the row layout.
 * castView checks each found view against the field type, so the layout widgets and the holder's
 * declarations must agree.
 */
package com.galdarix.sunflower.service.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class AvailableVoucherActivity$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.service.order.AvailableVoucherActivity.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.fl_coupon, "field 'flCoupon'");
        // flCoupon is taken as a FrameLayout; the holder declares the same type, and the row
        // layout must use it at that id.
        target.flCoupon = (FrameLayout) finder.castView(view, R.id.fl_coupon, "field 'flCoupon'");
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        // tvRemark is bound like the others even though every row shows the same fixed text.
        target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all six fields releases the holder's references into the row's view tree.
        target.flCoupon = null;
        target.tvType = null;
        target.tvContent = null;
        target.tvPrice = null;
        target.tvDate = null;
        target.tvRemark = null;
    }
}

/*
 * Binds the member's voucher items to coupon cards in a RecyclerView. Each bind sets the card
 * background from the usable flag and fills in the title, description, date range, price and state
 * text from one CouponItem.
 */
package com.galdarix.sunflower.mine.coupon.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import java.util.List;

/**
 * The member's vouchers: title, description, price and dates; one that can't be used now is gray.
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, so the caller must notify this adapter after
     * changing it.
     */
    private List<CouponItem> list;

    public CouponListAdapter(Context context, List<CouponItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponItem item = list.get(position);
        // Both branches set a background, so a recycled card never keeps the color of the voucher
        // it showed before.
        holder.flCoupon.setBackgroundResource(item.voucher_usable ? R.mipmap.coupon_bg_orgre : R.mipmap.coupon_bg_gray);
        holder.tvType.setText(item.voucher_title);
        holder.tvContent.setText(item.voucher_desc);
        // Shows the start and end text joined by a hyphen, for example "2024.01.01-2024.02.01"; a
        // missing value is shown as "null".
        holder.tvDate.setText(item.voucher_start_date_text + "-" + item.voucher_end_date_text);
        // The yen sign is prefixed to the price string exactly as received, with no formatting.
        holder.tvPrice.setText("￥" + item.voucher_price);
        holder.tvRemark.setText(item.voucher_state_text);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list rather than throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flCoupon;
        TextView tvType;
        TextView tvContent;
        TextView tvPrice;
        TextView tvDate;
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            flCoupon = (FrameLayout) itemView.findViewById(R.id.fl_coupon);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
        }
    }
}

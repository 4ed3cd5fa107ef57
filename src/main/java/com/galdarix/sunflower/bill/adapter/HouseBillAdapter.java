/*
 * Shows one row per payment detail of a house bill, giving the item name and its amount followed
 * by 元. Each row uses the item_house_list layout. The ViewHolder gets its two text views through
 * ButterKnife.bind when it is built, and onBindViewHolder only writes text into them.
 */
package com.galdarix.sunflower.bill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.bill.model.HouseBillInfoModel;

import java.util.List;

/**
 * 房屋账单List Adapter
 */

public class HouseBillAdapter extends RecyclerView.Adapter<HouseBillAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept as passed in, without copying, so later changes by the caller show up once the adapter
     * is notified.
     */
    public List<HouseBillInfoModel.PaymentDetails> PaymentDetailsList;


    public HouseBillAdapter(Context context, List<HouseBillInfoModel.PaymentDetails> PaymentDetailsList) {
        this.context = context;
        this.PaymentDetailsList = PaymentDetailsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HouseBillAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tvClassification.setText(PaymentDetailsList.get(position).itemname);
        // The amount is concatenated without any formatting, so a value of 120.5 shows as 120.5元.
        holder.tvAmount.setText(PaymentDetailsList.get(position).ysamount + "元");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before the data arrives.
        return PaymentDetailsList == null ? 0 : PaymentDetailsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_classification)
        TextView tvClassification;
        @Bind(R.id.tv_amount)
        TextView tvAmount;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the two fields once per inflated row, and every
            // later bind reuses them.
            ButterKnife.bind(this, itemView);
        }
    }
}

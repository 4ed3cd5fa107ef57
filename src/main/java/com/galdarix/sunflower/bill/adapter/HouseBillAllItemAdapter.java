/*
 * Lists the monthly entries of one BillModel, taken from its yearArr, as the nested list inside a
 * HouseBillAllAdapter row. Each entry shows its month followed by 月账单, its total followed by 元,
 * and a paid or unpaid status colored by its ts flag. The ViewHolder binds its three text views
 * with ButterKnife when it is built.
 */
package com.galdarix.sunflower.bill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.bill.model.BillModel;

/**
 * 房屋全部账单List Adapter
 */

public class HouseBillAllItemAdapter extends RecyclerView.Adapter<HouseBillAllItemAdapter.ViewHolder> {

    public Context context;
    public BillModel model;


    public HouseBillAllItemAdapter(Context context, BillModel model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new HouseBillAllItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_bill_all_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // Text is built by plain concatenation, so an isum of 300 shows as 300元.
        holder.tvAmount.setText(model.yearArr.get(position).isum + "元");
        holder.tvDate.setText(model.yearArr.get(position).paydate + "月账单");

        // Only ts equal to "1" counts as unpaid (待缴 in red #F14553); every other value shows as
        // paid (已缴 in grey #a0a0a0). ts must not be null, since equals is called on it.
        if (model.yearArr.get(position).ts.equals("1")) {
            holder.tvStatus.setText("待缴");
            holder.tvStatus.setTextColor(Color.parseColor("#F14553"));
        } else {
            holder.tvStatus.setText("已缴");
            holder.tvStatus.setTextColor(Color.parseColor("#a0a0a0"));
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the model or its yearArr is null, so a BillModel without entries yields
        // an empty nested list.
        return (model == null || model.yearArr == null) ? 0 : model.yearArr.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_status)
        TextView tvStatus;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once in the constructor means onBindViewHolder only sets text and color on
            // views that are already found.
            ButterKnife.bind(this, itemView);
        }
    }
}

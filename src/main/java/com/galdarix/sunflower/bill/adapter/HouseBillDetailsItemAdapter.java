/*
 * Lists the charge items of a single billing period, one row per entry in model.datas, each
 * showing the item name and its amount followed by 元. The outer period adapter creates a fresh
 * instance of this adapter each time it binds a period row and hands it that period's model. The
 * row count comes straight from model.datas.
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
import com.galdarix.sunflower.bill.model.BillPaymentDetailsModel;
import com.galdarix.sunflower.owner.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class HouseBillDetailsItemAdapter extends RecyclerView.Adapter<HouseBillDetailsItemAdapter.ViewHolder> {
    public double sum = 0;//金额
    public List<String> paymentIds = new ArrayList<>();
    public BillPaymentDetailsModel model;
    public Context context;

    /**
     * The model may be null; the row count then becomes zero and no row is bound.
     */
    public HouseBillDetailsItemAdapter(Context context, BillPaymentDetailsModel model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvClassification.setText(model.datas.get(position).itemname);
        // The amount is shown as its plain string form with the 元 suffix appended, with no
        // rounding applied.
        holder.tvAmount.setText(model.datas.get(position).ysamount + "元");
    }

    @Override
    public int getItemCount() {
        // A null model or null item list yields zero rows, so onBindViewHolder never indexes into
        // missing data.
        return model == null || model.datas == null ? 0 : model.datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_classification)
        TextView tvClassification;
        @Bind(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public String getPaymentIds() {
        // Joins this adapter's own paymentIds list, which is separate from the ids the outer
        // adapter collects.
        return Common.list2String(paymentIds);
    }


}

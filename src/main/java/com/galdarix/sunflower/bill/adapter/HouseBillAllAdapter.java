/*
 * Lists a house's bills in groups. Each row shows a BillModel's year as a heading and hosts a
 * nested RecyclerView with that model's monthly entries. onBindViewHolder gives each nested list a
 * new HouseBillAllItemAdapter over the row's BillModel and a vertical LinearLayoutManager. The
 * divider is added only once, when the holder is built.
 */
package com.galdarix.sunflower.bill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.bill.model.BillModel;
import com.hz.lib.paging.DividerItemDecoration;

import java.util.List;

/**
 * 房屋全部账单List Adapter
 */

public class HouseBillAllAdapter extends RecyclerView.Adapter<HouseBillAllAdapter.ViewHolder> {

    public Context context;
    public List<BillModel> billList;


    public HouseBillAllAdapter(Context context, List<BillModel> billList) {
        this.context = context;
        this.billList = billList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new HouseBillAllAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_bill_all, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        BillModel model = billList.get(position);

        holder.tvMonth.setText(model.year);

        // A fresh adapter and layout manager are made on every bind, so a recycled row never keeps
        // showing the previous model's entries.
        HouseBillAllItemAdapter adapter = new HouseBillAllItemAdapter(context, model);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn until data is supplied.
        return billList == null ? 0 : billList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_month)
        TextView tvMonth;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Item decorations accumulate on a RecyclerView, so adding this on every bind would
            // stack dividers on recycled rows; it is added once here instead. It uses the outer
            // adapter's context field.
            recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        }
    }
}

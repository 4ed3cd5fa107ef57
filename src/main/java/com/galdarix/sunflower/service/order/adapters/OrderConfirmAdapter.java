/*
 * A read-only list of item_order_confirm rows, one per OrderFormItem. It has no taps, so the form
 * must be final before this list is shown, or be followed by a notify call.
 */
package com.galdarix.sunflower.service.order.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.order.model.OrderFormItem;

import java.util.List;

/**
 * Lists the filled-in order form for confirmation: each field's title with its shown value
 * (value1).
 */
public class OrderConfirmAdapter extends RecyclerView.Adapter<OrderConfirmAdapter.ViewHolder> {
    /**
     * Must be non-null: getItemCount and onBindViewHolder use it directly.
     */
    private List<OrderFormItem> items;

    public OrderConfirmAdapter(List<OrderFormItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_confirm, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderFormItem item = items.get(position);
        holder.tvTitle.setText(item.field_title);
        // Only value1 is shown here; the item's other fields are not read.
        holder.tvValue.setText(item.value1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}

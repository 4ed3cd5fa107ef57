/*
 * Shows ServiceDay entries as TextViews whose selected state follows isSelected. In editable mode
 * a tap flips isSelected on the entry itself and rebinds that row. The list is the caller's own
 * and is not copied, so the caller's list and getList() both see the edits.
 */
package com.galdarix.sunflower.mine.storeset.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import java.util.List;

/**
 * The weekday cells of a work schedule; a selected day is highlighted. When editable, a tap
 * toggles the day in the caller's list, which getList() hands back.
 */
public class ServiceDayAdapter extends RecyclerView.Adapter<ServiceDayAdapter.ViewHolder> {

    private final Context context;
    private final List<ServiceDay> list;
    private final boolean editable;

    public ServiceDayAdapter(Context context, List<ServiceDay> list, boolean editable) {
        this.context = context;
        this.list = list;
        this.editable = editable;
    }

    public List<ServiceDay> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_day, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ServiceDay day = list.get(position);
        holder.tvDay.setText(day.day);
        holder.tvDay.setSelected(day.isSelected);
        // Non-editable mode sets a null listener, so a recycled holder cannot keep an earlier
        // toggle handler.
        holder.tvDay.setOnClickListener(!editable ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                day.isSelected = !day.isSelected;
                // The holder's current position is used, since the position given at bind time may
                // be stale.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDay;

        ViewHolder(View view) {
            super(view);
            tvDay = (TextView) view.findViewById(R.id.tv_day);
        }
    }
}

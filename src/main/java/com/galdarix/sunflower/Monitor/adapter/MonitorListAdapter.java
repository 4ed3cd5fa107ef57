/*
 * Shows monitor entries in a RecyclerView, one row per bean, using the item layout and
 * MonitorListHolder to fill each row.
 */
package com.galdarix.sunflower.Monitor.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.Monitor.bean.MonitorListbean;
import com.galdarix.sunflower.Monitor.holder.MonitorListHolder;
import com.galdarix.sunflower.R;

import java.util.List;

public class MonitorListAdapter extends RecyclerView.Adapter {
    /**
     * The caller's own list, not a copy; after changing it, the caller must notify the adapter.
     */
    List<MonitorListbean> monitorListbeanList;

    public MonitorListAdapter(List<MonitorListbean> monitorListbeanList) {
        this.monitorListbeanList = monitorListbeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.monitor_list_itrm, viewGroup, false);
        return new MonitorListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only MonitorListHolder instances.
        MonitorListHolder monitorListHolder = (MonitorListHolder) viewHolder;
        monitorListHolder.binddata(monitorListbeanList.get(i));
    }

    @Override
    public int getItemCount() {
        return monitorListbeanList.size();
    }
}

/*
 * Binds each ZhaoShang to the platform's simple one-line list row, putting its title into the
 * row's text1 TextView. There is one view type and no click handling.
 */
package com.galdarix.sunflower.NewMainpackage.ZhaoShang.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.NewMainpackage.ZhaoShang.ZhaoShang;

import java.util.List;

/**
 * The investment notices, one title a row.
 */
public class ZhaoShangAdapter extends RecyclerView.Adapter<ZhaoShangAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so after changing it the caller has to call a notify
     * method for the rows to update.
     */
    private final List<ZhaoShang> list;

    public ZhaoShangAdapter(List<ZhaoShang> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null title shows as an empty row.
        holder.title.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(android.view.View view) {
            super(view);
            title = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}

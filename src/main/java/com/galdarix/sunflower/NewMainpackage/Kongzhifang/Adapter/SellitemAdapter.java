/*
 * Binds each string of a list to the single text view of an item_sell_details row, in list order.
 * The item count is the list's size.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of what a listing comes with (the estate's or the room's), one name a cell.
 */
public class SellitemAdapter extends RecyclerView.Adapter<SellitemAdapter.ViewHolder> {

    /**
     * Never null after construction, so binding and counting need no checks.
     */
    private final List<String> mList;

    /** A listing without such items gives null: the grid stays empty. */
    public SellitemAdapter(List<String> list) {
        // A non-null list is kept as given, not copied, so later changes by its owner show once
        // the adapter is notified.
        mList = list == null ? new ArrayList<String>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry shows as an empty cell, since TextView treats null text as empty.
        holder.mText.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            super(view);
            mText = (TextView) view.findViewById(R.id.item_text);
        }
    }
}

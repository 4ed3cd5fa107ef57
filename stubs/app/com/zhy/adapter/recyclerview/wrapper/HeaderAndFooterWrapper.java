package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for base-rvadapter's HeaderAndFooterWrapper (not served): shows an inner adapter's
 * rows followed by the added footer views. Only the members the app calls.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FOOTER_TYPE_BASE = 200000;

    private final RecyclerView.Adapter inner;
    private final List<View> footViews = new ArrayList<>();

    /**
     * No header views and no full-width spans: the library's wrapper sets a span lookup for grid
     * layouts, while here a footer takes one grid cell.
     */
    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void addFootView(View view) {
        footViews.add(view);
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = inner.getItemCount();
        return position < innerCount ? inner.getItemViewType(position) : FOOTER_TYPE_BASE + position - innerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= FOOTER_TYPE_BASE) {
            return new RecyclerView.ViewHolder(footViews.get(viewType - FOOTER_TYPE_BASE)) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + footViews.size();
    }
}

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener (com.chad.library, not served).
 */
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule (com.chad.library, not served):
 * asks its listener for more rows when the last row is shown.
 */
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {

    private OnLoadMoreListener listener;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enable) {
        this.enableLoadMoreIfNotFullPage = enable;
    }

    /** Called as a row is bound; fullPage: the rows fill more than the list's height. */
    public void onRowBound(int position, int count, boolean fullPage) {
        // No loading state is kept, so every bind of the last row asks again, where the library
        // waits until a load completes.
        if (autoLoadMore && listener != null && position == count - 1 && (fullPage || enableLoadMoreIfNotFullPage)) {
            listener.onLoadMore();
        }
    }
}

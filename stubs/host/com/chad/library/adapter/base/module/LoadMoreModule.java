/*
 * Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule (com.chad.library, not served): an
 * adapter that implements it loads more rows through its getLoadMoreModule().
 */
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}

/*
 * Copies views from an inflated layout into the fragment's three widget fields, and clears them
 * again later. bind looks up each id as a required view, so a layout that lacks any of these ids
 * fails during binding; unbind sets all three fields back to null.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.Fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ZhiboListFragment$$ViewBinder<T extends ZhiboListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message raised when the id cannot be found.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.zhibo_btn, "field 'mZhiboBtn'");
    target.mZhiboBtn = finder.castView(view, R.id.zhibo_btn, "field 'mZhiboBtn'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mZhiboBtn = null;
    target.mSwipeRefreshLayout = null;
  }
}

/*
 * Binds the title bar, the RecyclerView list and the SwipeRefreshLayout to
 * StoreInfoClassListActivity for ButterKnife, using the same find-then-cast step for each id.
 * unbind clears all three fields so the activity drops its view references.
 */
package com.galdarix.sunflower.mine.storeinfo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class StoreInfoClassListActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.storeinfo.StoreInfoClassListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of the three ids makes bind fail at that
   * view.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.rvList = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Attaches StewardListActivity's recycler and empty-state image by resource id, failing with the
 * quoted field description if either is missing from the layout. unbind nulls both fields. bind
 * must follow setContentView.
 */
package com.galdarix.sunflower.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class StewardListActivity$$ViewBinder<T extends StewardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.ivEmpty = null;
  }
}

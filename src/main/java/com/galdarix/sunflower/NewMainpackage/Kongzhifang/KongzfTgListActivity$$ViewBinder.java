/*
 * Binds the KongzfTgListActivity title bar and list fields to their layout views by resource id,
 * and nulls both in unbind so the activity drops its view references.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class KongzfTgListActivity$$ViewBinder<T extends KongzfTgListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so a layout without either id makes binding fail.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mRecyclerView = null;
  }
}

/*
 * Finds the title bar of ActiveListActivity by resource id, casts it and stores it in titleView on
 * bind, then sets that field back to null on unbind; a missing view makes bind fail.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ActiveListActivity$$ViewBinder<T extends com.galdarix.sunflower.owner.activity.ActiveListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
  }
}

/*
 * Links a ServiceStartListAdapter.ViewHolder's img, name, phone and checkBox fields to the row
 * views with ids img, tv_name, tv_phone and cb. Each lookup goes through findRequiredView, so
 * every one of these ids must be present in the inflated row layout.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServiceStartListAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.mine.myorder.adapter.ServiceStartListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.cb, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.cb, "field 'checkBox'");
  }

  /**
   * Drops all four view references, so the holder no longer keeps the row's views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.phone = null;
    target.checkBox = null;
  }
}

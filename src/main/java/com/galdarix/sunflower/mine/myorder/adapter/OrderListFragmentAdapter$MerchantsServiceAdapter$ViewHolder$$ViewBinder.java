/*
 * Fills and clears the three text fields of a MerchantsServiceAdapter child row. bind finds each
 * id in the row view and casts it, throwing on a missing id or a view of the wrong class. unbind
 * nulls the same three fields.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.sunflower.R;

public class OrderListFragmentAdapter$MerchantsServiceAdapter$ViewHolder$$ViewBinder<T extends OrderListFragmentAdapter.MerchantsServiceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_service_name, "field 'tvServiceName'");
    target.tvServiceName = finder.castView(view, R.id.tv_service_name, "field 'tvServiceName'");
    view = finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'");
    target.tvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'tvServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_service_state, "field 'tvServiceState'");
    target.tvServiceState = finder.castView(view, R.id.tv_service_state, "field 'tvServiceState'");
  }

  /**
   * Drops the view references that bind stored. onBindViewHolder would read null fields until the
   * next bind.
   */
  @Override
  public void unbind(T target) {
    target.tvServiceName = null;
    target.tvServicePrice = null;
    target.tvServiceState = null;
  }
}

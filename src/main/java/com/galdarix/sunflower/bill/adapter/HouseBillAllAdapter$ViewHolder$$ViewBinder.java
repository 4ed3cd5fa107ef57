/*
 * Attaches a HouseBillAllAdapter.ViewHolder to its views. bind finds the month text view and the
 * nested RecyclerView by id, both as required views, and casts them into the holder's fields.
 * unbind clears both fields to null.
 */
package com.galdarix.sunflower.bill.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HouseBillAllAdapter$ViewHolder$$ViewBinder<T extends HouseBillAllAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.tvMonth = null;
    target.recyclerView = null;
  }
}

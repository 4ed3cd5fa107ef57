/*
 * Attaches a HouseBillAllItemAdapter.ViewHolder to its three text views. bind finds the date,
 * amount and status views by id as required views and casts each into the matching holder field.
 * unbind sets all three fields back to null so the holder no longer references the row's views.
 */
package com.galdarix.sunflower.bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HouseBillAllItemAdapter$ViewHolder$$ViewBinder<T extends HouseBillAllItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}

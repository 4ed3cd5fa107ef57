/*
 * Connects a HouseBillAdapter.ViewHolder to its row views. bind looks up the classification and
 * amount views by id, both as required views, and casts them into the holder's fields. unbind sets
 * both fields back to null so the holder stops referencing the row's views.
 */
package com.galdarix.sunflower.bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HouseBillAdapter$ViewHolder$$ViewBinder<T extends HouseBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  @Override public void unbind(T target) {
    target.tvClassification = null;
    target.tvAmount = null;
  }
}

/*
 * Binds the two text views of one charge-item row, the classification and the amount, to the
 * holder's fields and clears them in unbind. Both use findRequiredView, so the item layout must
 * contain both ids as TextViews or binding fails.
 */
package com.galdarix.sunflower.bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HouseBillDetailsItemAdapter$ViewHolder$$ViewBinder<T extends HouseBillDetailsItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = (TextView) finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    view = (View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = (TextView) finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views go once the holder is unbound.
    target.tvClassification = null;
    target.tvAmount = null;
  }
}

/*
 * Connects the single EditText of a multi-line text row to
 * OrderFormAdapter.MultitextViewHolder.etValue, throwing if et_value is missing from the layout;
 * unbind nulls that field again.
 */
package com.galdarix.sunflower.service.order.adapters;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class OrderFormAdapter$MultitextViewHolder$$ViewBinder<T extends OrderFormAdapter.MultitextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_value, "field 'etValue'");
    target.etValue = finder.castView(view, R.id.et_value, "field 'etValue'");
  }

  @Override public void unbind(T target) {
    target.etValue = null;
  }
}

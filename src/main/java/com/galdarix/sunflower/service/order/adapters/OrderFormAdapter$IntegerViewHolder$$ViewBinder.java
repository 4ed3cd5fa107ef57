/*
 * Connects the title views and the NumberPickerView of an editable number row to
 * OrderFormAdapter.IntegerViewHolder when its constructor calls ButterKnife.bind. Each id must
 * exist in the row's layout or findRequiredView throws, and each view is cast to its field's type;
 * unbind nulls the four fields again.
 */
package com.galdarix.sunflower.service.order.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NumberPickerView;

public class OrderFormAdapter$IntegerViewHolder$$ViewBinder<T extends OrderFormAdapter.IntegerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_require, "field 'tvRequire'");
    target.tvRequire = finder.castView(view, R.id.tv_require, "field 'tvRequire'");
    // np_number must be a NumberPickerView in the layout, or castView fails for field npNumber.
    view = finder.findRequiredView(source, R.id.np_number, "field 'npNumber'");
    target.npNumber = finder.castView(view, R.id.np_number, "field 'npNumber'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvRequire = null;
    target.npNumber = null;
  }
}

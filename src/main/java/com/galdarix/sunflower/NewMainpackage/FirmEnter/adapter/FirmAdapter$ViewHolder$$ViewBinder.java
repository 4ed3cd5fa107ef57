/*
 * Links the five TextViews of a FirmAdapter.ViewHolder to their ids in the row layout and clears
 * them again in unbind.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class FirmAdapter$ViewHolder$$ViewBinder<T extends FirmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is missing from the
    // layout, so the row layout must contain all five ids. castView then casts each view to the
    // field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua'");
    target.tvDianhua = finder.castView(view, R.id.tv_dianhua, "field 'tvDianhua'");
  }

  /**
   * Setting the fields to null drops the holder's references to the inflated views until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvDianhua = null;
  }
}

/*
 * Binds the four view fields of a sign-in record row holder and clears them again. bind looks up
 * each view by id in source, casts it to the field's type and assigns it. unbind nulls the same
 * four fields so the holder no longer refers to the row's views.
 */
package com.galdarix.sunflower.zhiye;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class SignInRecordAdapter$ViewHolder$$ViewBinder<T extends SignInRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout; the quoted field name
    // only labels that error.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.ivPhoto = null;
    target.tvAddress = null;
  }
}

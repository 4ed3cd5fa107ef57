/*
 * Wires SwitchCityActivity's layout into its fields. bind looks up four required views by id in
 * the source and casts each into the matching field. The cancel and OK buttons each get a
 * debounced click listener, and both forward to the one onViewClicked method. unbind nulls the
 * same four fields.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class SwitchCityActivity$$ViewBinder<T extends com.galdarix.sunflower.main.SwitchCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // Both buttons share a single handler on the activity, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind, so the activity stops holding the destroyed views.
    target.ivImage = null;
    target.tvDesc = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}

/*
 * Binds CityServeActivity's recycler view and image by id in bind. Binding fails at the first id
 * the layout lacks, or at a view of the wrong type. unbind drops both references, so the fields
 * are null until bound again.
 */
package com.galdarix.sunflower.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CityServeActivity$$ViewBinder<T extends CityServeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.RelativeView, "field 'mRelativeView'");
    target.mRelativeView = finder.castView(view, R.id.RelativeView, "field 'mRelativeView'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
  }

  /**
   * After this, any use of mRelativeView or mImg before the next bind sees null.
   */
  @Override public void unbind(T target) {
    target.mRelativeView = null;
    target.mImg = null;
  }
}

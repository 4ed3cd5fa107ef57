/*
 * Wires NewServiceCategory's grid and image fields to views found by id. Clicks on btn_next go to
 * the target's onClick through a DebouncingOnClickListener, which drops repeat clicks that arrive
 * in quick succession. A missing view or a wrong type fails with the quoted field or method name.
 */
package com.galdarix.sunflower.mine.newclass;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;

public class NewServiceCategory$$ViewBinder<T extends com.galdarix.sunflower.mine.newclass.NewServiceCategory> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.customGridView, "field 'customGridView'");
    target.customGridView = (CustomGridView) finder.castView(view, R.id.customGridView, "field 'customGridView'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are nulled; the click listener stays attached to the button view.
    target.customGridView = null;
    target.img = null;
  }
}

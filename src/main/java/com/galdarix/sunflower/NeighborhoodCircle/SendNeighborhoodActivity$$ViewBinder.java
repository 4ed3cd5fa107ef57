/*
 * Wires the activity's four view fields from the inflated layout by looking each one up by id and
 * casting it. The submit button also gets a debounced click listener that calls onViewClicked, and
 * unbind nulls the same four fields.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class SendNeighborhoodActivity$$ViewBinder<T extends com.galdarix.sunflower.NeighborhoodCircle.SendNeighborhoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.EditText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.EditText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.image_selector, "field 'mImageSelector'");
    target.mImageSelector = finder.castView(view, R.id.image_selector, "field 'mImageSelector'");
    // The submit button is looked up once and used both for the field and for the click listener,
    // so its description string names both bindings.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
    // DebouncingOnClickListener forwards through doClick, which passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so unbinding lets go of the views bound above.
    target.mTitleView = null;
    target.mEditText = null;
    target.mImageSelector = null;
    target.mSubmitBtn = null;
  }
}

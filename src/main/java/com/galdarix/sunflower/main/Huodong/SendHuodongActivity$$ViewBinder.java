/*
 * Connects SendHuodongActivity's annotated fields to the views in its layout and routes send
 * button clicks to onViewClicked. bind looks up each id in the source, casts the view to the
 * field's type and stores it on the target. findRequiredView fails with the quoted field
 * description if an id is missing. unbind clears every bound field so the target no longer holds
 * the views.
 */
package com.galdarix.sunflower.main.Huodong;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class SendHuodongActivity$$ViewBinder<T extends SendHuodongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edittext, "field 'mEdittext'");
    target.mEdittext = finder.castView(view, R.id.edittext, "field 'mEdittext'");
    view = finder.findRequiredView(source, R.id.image_selector, "field 'mImageSelector'");
    target.mImageSelector = finder.castView(view, R.id.image_selector, "field 'mImageSelector'");
    view = finder.findRequiredView(source, R.id.huodong, "field 'mHuodong'");
    target.mHuodong = finder.castView(view, R.id.huodong, "field 'mHuodong'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.send_btn, "field 'mSendBtn' and method 'onViewClicked'");
    target.mSendBtn = finder.castView(view, R.id.send_btn, "field 'mSendBtn'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid taps
    // do not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEdittext = null;
    target.mImageSelector = null;
    target.mHuodong = null;
    target.mName = null;
    target.mSendBtn = null;
  }
}

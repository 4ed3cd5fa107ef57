/*
 * Connects QianmingActivity's three annotated fields to views in the inflated layout and clears
 * them again. bind looks up each id under source, failing if it is absent, and casts the view to
 * the field's type. unbind sets the same three fields back to null.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Utils.SignatureView;
import com.galdarix.sunflower.R;

public class QianmingActivity$$ViewBinder<T extends QianmingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description strings only appear in the error raised when a view is missing or has
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signature_view, "field 'mSignatureView'");
    target.mSignatureView = finder.castView(view, R.id.signature_view, "field 'mSignatureView'");
    view = finder.findRequiredView(source, R.id.chongqian, "field 'mChongqian'");
    target.mChongqian = finder.castView(view, R.id.chongqian, "field 'mChongqian'");
    view = finder.findRequiredView(source, R.id.tijiao, "field 'mTijiao'");
    target.mTijiao = finder.castView(view, R.id.tijiao, "field 'mTijiao'");
  }

  @Override public void unbind(T target) {
    target.mSignatureView = null;
    target.mChongqian = null;
    target.mTijiao = null;
  }
}

/*
 * Wires the four @Bind fields of JoinHuatiActivity to their views. In bind, each id is looked up
 * as a required view and then cast to the field's type; ButterKnife.bind in onCreate drives it.
 * unbind sets each field back to null.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class JoinHuatiActivity$$ViewBinder<T extends JoinHuatiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edittext, "field 'mEdittext'");
    target.mEdittext = finder.castView(view, R.id.edittext, "field 'mEdittext'");
    view = finder.findRequiredView(source, R.id.image_selector, "field 'mImageSelector'");
    target.mImageSelector = finder.castView(view, R.id.image_selector, "field 'mImageSelector'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mEdittext = null;
    target.mImageSelector = null;
    target.mName = null;
    target.mTitle = null;
  }
}

/*
 * Fills a CarAdapter.Viewholder's three fields from the row's views with ids name, iv_lock and
 * type, and sets them back to null on unbind.
 */
package com.galdarix.sunflower.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class CarAdapter$Viewholder$$ViewBinder<T extends CarAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field text if the id is missing from the row; castView
   * then casts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.iv_lock, "field 'ivLock'");
    target.ivLock = finder.castView(view, R.id.iv_lock, "field 'ivLock'");
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
  }

  @Override public void unbind(T target) {
    target.mName = null;
    target.ivLock = null;
    target.mType = null;
  }
}

/*
 * Finds the single text view of a third-level cell by id and stores it in the holder, and unbind
 * sets that field back to null.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class BindClassSelectActivity$GrandChildViewHolder$$ViewBinder<T extends BindClassSelectActivity.GrandChildViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_child, "field 'tvChild'");
    target.tvChild = finder.castView(view, R.id.tv_child, "field 'tvChild'");
  }

  @Override public void unbind(T target) {
    target.tvChild = null;
  }
}

/*
 * Sets MessageActivity's rvMenu to the RecyclerView with id rv_menu, throwing through the finder
 * if it is absent. unbind nulls the field so the view can be released.
 */
package com.galdarix.sunflower.mine.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_menu, "field 'rvMenu'");
    target.rvMenu = finder.castView(view, R.id.rv_menu, "field 'rvMenu'");
  }

  @Override
  public void unbind(T target) {
    target.rvMenu = null;
  }
}

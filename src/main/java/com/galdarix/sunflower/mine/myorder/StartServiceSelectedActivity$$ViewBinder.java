/*
 * Attaches StartServiceSelectedActivity's title bar view to its titleView field, failing if the
 * layout has no view with that id, and sets the field back to null on unbind.
 */
package com.galdarix.sunflower.mine.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class StartServiceSelectedActivity$$ViewBinder<T extends StartServiceSelectedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
  }
}

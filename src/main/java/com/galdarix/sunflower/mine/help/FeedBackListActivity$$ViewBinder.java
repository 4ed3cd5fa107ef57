/*
 * Connects FeedBackListActivity's two view fields to their layout views. bind looks each id up in
 * the source, fails if the view is absent, and casts it into the field. unbind nulls both fields
 * so the activity stops holding the views.
 */
package com.galdarix.sunflower.mine.help;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class FeedBackListActivity$$ViewBinder<T extends FeedBackListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.flContainer = null;
  }
}

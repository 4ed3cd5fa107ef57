/*
 * Looks up the title view and the list view in the given source by id and assigns them to the
 * activity's fields, failing if either is absent. unbind clears both fields so the activity no
 * longer holds the views.
 */
package com.galdarix.sunflower.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class BindClassSelectActivity$$ViewBinder<T extends BindClassSelectActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.rvList = null;
  }
}

/*
 * Connects a ServiceClassActivity to its title view and its RecyclerView on bind, failing with the
 * quoted field description if either id is absent, and clears both fields on unbind.
 */
package com.galdarix.sunflower.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class ServiceClassActivity$$ViewBinder<T extends ServiceClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rlList = null;
  }
}

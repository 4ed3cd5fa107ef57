/*
 * Looks up a middle-level row's subtitle text and nested list by id and assigns them to the
 * holder, then nulls both on unbind.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrder2Activity$ChildViewHolder$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrder2Activity.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'");
    // The top-level holder's binder also binds rl_children, so both row layouts carry a nested
    // list under the same id.
    view = finder.findRequiredView(source, R.id.rl_children, "field 'rlChildren'");
    target.rlChildren = finder.castView(view, R.id.rl_children, "field 'rlChildren'");
  }

  @Override public void unbind(T target) {
    target.tvSubTitle = null;
    target.rlChildren = null;
  }
}

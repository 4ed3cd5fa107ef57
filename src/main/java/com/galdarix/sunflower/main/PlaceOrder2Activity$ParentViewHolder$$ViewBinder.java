/*
 * Resolves five views of a top-level group row by id, casts each to its field's type and stores it
 * on the holder; unbind nulls the same five fields so the holder keeps no views.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PlaceOrder2Activity$ParentViewHolder$$ViewBinder<T extends com.galdarix.sunflower.main.PlaceOrder2Activity.ParentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found, then cast to the field's declared type; the description string appears
    // only in the error raised when the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.ll_parent_title, "field 'llParentTitle'");
    target.llParentTitle = finder.castView(view, R.id.ll_parent_title, "field 'llParentTitle'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_parent_title, "field 'tvParentTitle'");
    target.tvParentTitle = finder.castView(view, R.id.tv_parent_title, "field 'tvParentTitle'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.rl_children, "field 'rlChildren'");
    target.rlChildren = finder.castView(view, R.id.rl_children, "field 'rlChildren'");
  }

  @Override public void unbind(T target) {
    target.llParentTitle = null;
    target.ivIcon = null;
    target.tvParentTitle = null;
    target.ivArrow = null;
    target.rlChildren = null;
  }
}

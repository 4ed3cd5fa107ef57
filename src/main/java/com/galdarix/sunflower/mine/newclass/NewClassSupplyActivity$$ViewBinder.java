/*
 * Wires NewClassSupplyActivity's titleView and rv fields to views found by id in the given source,
 * casting each view to its field type. findRequiredView and castView fail with the quoted field
 * name when a view is missing or has the wrong type. unbind sets both fields back to null.
 */
package com.galdarix.sunflower.mine.newclass;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class NewClassSupplyActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.newclass.NewClassSupplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rv = null;
  }
}

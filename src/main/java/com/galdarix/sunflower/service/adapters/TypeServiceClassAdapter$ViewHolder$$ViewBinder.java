/*
 * Wires a TypeServiceClassAdapter row's views into its holder. bind finds tv_sub_title and
 * rl_children in the source, failing if either is absent, and casts them to a TextView and a
 * nested RecyclerView. unbind nulls both fields so the holder drops those views.
 */
package com.galdarix.sunflower.service.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class TypeServiceClassAdapter$ViewHolder$$ViewBinder<T extends TypeServiceClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = (TextView) finder.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_children, "field 'rlChildren'");
    target.rlChildren = (RecyclerView) finder.castView(view, R.id.rl_children, "field 'rlChildren'");
  }

  @Override
  public void unbind(T target) {
    target.tvSubTitle = null;
    target.rlChildren = null;
  }
}

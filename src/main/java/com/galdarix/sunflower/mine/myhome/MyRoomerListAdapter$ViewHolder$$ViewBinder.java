/*
 * Binds the five views of one resident row to a MyRoomerListAdapter.ViewHolder. The holder's
 * constructor passes its item view as source, so each lookup searches that row only. unbind nulls
 * the same five fields.
 */
package com.galdarix.sunflower.mine.myhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyRoomerListAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.mine.myhome.MyRoomerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_relationship, "field 'tvRelationship'");
    target.tvRelationship = finder.castView(view, R.id.tv_relationship, "field 'tvRelationship'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // tv_unbind gets no listener here; onBindViewHolder sets one on each bind because the listener
    // needs that row's id.
    view = finder.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind'");
    target.tvUnbind = finder.castView(view, R.id.tv_unbind, "field 'tvUnbind'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvRelationship = null;
    target.tvPhone = null;
    target.tvUnbind = null;
  }
}

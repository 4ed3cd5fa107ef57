/*
 * Fills and clears the five TextView fields of a MyActiveAdapter.ViewHolder, acting as its
 * ButterKnife ViewBinder. bind finds each required view by id in the row through the Finder and
 * casts it to TextView, passing the field name so a failure can say which field it was. unbind
 * nulls the same five fields. All three status views are bound separately so the adapter can show
 * one and hide the others.
 */
package com.galdarix.sunflower.owner.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyActiveAdapter$ViewHolder$$ViewBinder<T extends MyActiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails instead of yielding null if the row layout lacks the id, so every field is set once
    // bind returns.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_status_blue, "field 'tvStatusBlue'");
    target.tvStatusBlue = (TextView) finder.castView(view, R.id.tv_status_blue, "field 'tvStatusBlue'");
    view = (View) finder.findRequiredView(source, R.id.tv_status_green, "field 'tvStatusGreen'");
    target.tvStatusGreen = (TextView) finder.castView(view, R.id.tv_status_green, "field 'tvStatusGreen'");
    view = (View) finder.findRequiredView(source, R.id.tv_status_gray, "field 'tvStatusGray'");
    target.tvStatusGray = (TextView) finder.castView(view, R.id.tv_status_gray, "field 'tvStatusGray'");
    view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatusBlue = null;
    target.tvStatusGreen = null;
    target.tvStatusGray = null;
    target.tvEndTime = null;
  }
}

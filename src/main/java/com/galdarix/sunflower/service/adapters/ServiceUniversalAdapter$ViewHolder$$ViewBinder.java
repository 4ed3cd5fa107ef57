/*
 * Wires all ten views of a ServiceUniversalAdapter row into its holder. bind looks up each id in
 * the source with findRequiredView, which fails when the view is absent, then casts it to its
 * field's type: three ImageViews, six TextViews and one RatingBar. The string passed with each
 * call names the field in that failure's message. unbind nulls all ten fields so the holder drops
 * its views once the row is released.
 */
package com.galdarix.sunflower.service.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ServiceUniversalAdapter$ViewHolder$$ViewBinder<T extends ServiceUniversalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup-and-cast pair reuses the single view local. A wrong view type at an id fails
    // here at the cast, rather than later when the field is used.
    view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = (View) finder.findRequiredView(source, R.id.iv_label, "field 'ivLabel'");
    target.ivLabel = (ImageView) finder.castView(view, R.id.iv_label, "field 'ivLabel'");
    view = (View) finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson'");
    target.ivPerson = (ImageView) finder.castView(view, R.id.iv_person, "field 'ivPerson'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view = (View) finder.findRequiredView(source, R.id.tv_store, "field 'tvStore'");
    target.tvStore = (TextView) finder.castView(view, R.id.tv_store, "field 'tvStore'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order they were bound. After this, using them needs a fresh
    // bind.
    target.ivImage = null;
    target.ivLabel = null;
    target.ivPerson = null;
    target.tvName = null;
    target.tvTitleName = null;
    target.ratingBar = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.tvComplete = null;
    target.tvStore = null;
  }
}

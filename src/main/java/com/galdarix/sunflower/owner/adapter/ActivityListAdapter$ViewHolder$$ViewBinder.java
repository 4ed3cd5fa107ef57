/*
 * Fills the eight view fields of an ActivityListAdapter.ViewHolder from a row view and clears them
 * again, acting as the ButterKnife ViewBinder for that holder. bind looks up each required view by
 * its resource id through the Finder and then casts it to the field's widget type. The string
 * passed with each call names the field, so a failed lookup or cast can say which field it was.
 * unbind sets the same eight fields back to null.
 */
package com.galdarix.sunflower.owner.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ActivityListAdapter$ViewHolder$$ViewBinder<T extends ActivityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_active_image, "field 'ivActiveImage'");
    target.ivActiveImage = (ImageView) finder.castView(view, R.id.iv_active_image, "field 'ivActiveImage'");
    view = (View) finder.findRequiredView(source, R.id.tv_month_small, "field 'tvMonthSmall'");
    target.tvMonthSmall = (TextView) finder.castView(view, R.id.tv_month_small, "field 'tvMonthSmall'");
    view = (View) finder.findRequiredView(source, R.id.tv_month_large, "field 'tvMonthLarge'");
    target.tvMonthLarge = (TextView) finder.castView(view, R.id.tv_month_large, "field 'tvMonthLarge'");
    view = (View) finder.findRequiredView(source, R.id.tv_active_title, "field 'tvActiveTitle'");
    target.tvActiveTitle = (TextView) finder.castView(view, R.id.tv_active_title, "field 'tvActiveTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress'");
    target.tvActiveAddress = (TextView) finder.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'");
    view = (View) finder.findRequiredView(source, R.id.tv_active_deadline, "field 'tvActiveDeadline'");
    target.tvActiveDeadline = (TextView) finder.castView(view, R.id.tv_active_deadline, "field 'tvActiveDeadline'");
    view = (View) finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
    target.tvPersonNumber = (TextView) finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
    view = (View) finder.findRequiredView(source, R.id.btn_join, "field 'btnJoin'");
    target.btnJoin = (Button) finder.castView(view, R.id.btn_join, "field 'btnJoin'");
  }

  @Override
  public void unbind(T target) {
    target.ivActiveImage = null;
    target.tvMonthSmall = null;
    target.tvMonthLarge = null;
    target.tvActiveTitle = null;
    target.tvActiveAddress = null;
    target.tvActiveDeadline = null;
    target.tvPersonNumber = null;
    target.btnJoin = null;
  }
}

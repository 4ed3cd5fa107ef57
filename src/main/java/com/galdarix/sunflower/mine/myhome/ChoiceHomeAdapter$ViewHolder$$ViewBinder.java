/*
 * Fills a ChoiceHomeAdapter.ViewHolder's four row views from its item view by id. It is reached
 * through ButterKnife.bind(this, itemView) in the holder's constructor. Row clicks are not set
 * here but on itemView in onBindViewHolder, and unbind nulls the four fields.
 */
package com.galdarix.sunflower.mine.myhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ChoiceHomeAdapter$ViewHolder$$ViewBinder<T extends ChoiceHomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the inflated row layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage'");
    target.ivHeadImage = finder.castView(view, R.id.iv_head_image, "field 'ivHeadImage'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
    target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
  }

  @Override
  public void unbind(T target) {
    target.ivHeadImage = null;
    target.tvProjectName = null;
    target.tvRoomName = null;
    target.tvPersonNumber = null;
  }
}

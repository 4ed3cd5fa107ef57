/*
 * Fills a HuodongAdapter.Viewholder's nine fields from the row's views, and nulls them all on
 * unbind. The fields are the avatar, name, like count, like icon, content, photo list, time,
 * delete button and like area.
 */
package com.galdarix.sunflower.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HuodongAdapter$Viewholder$$ViewBinder<T extends HuodongAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and fails with the quoted field text if the id is absent.
   * castView gives it the field's type, so head_img becomes a CircleImageView and huodong_photos a
   * RecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'mHeadImg'");
    target.mHeadImg = finder.castView(view, R.id.head_img, "field 'mHeadImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.zan_count, "field 'mZanCount'");
    target.mZanCount = finder.castView(view, R.id.zan_count, "field 'mZanCount'");
    view = finder.findRequiredView(source, R.id.zan_img, "field 'mZanImg'");
    target.mZanImg = finder.castView(view, R.id.zan_img, "field 'mZanImg'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    // huodong_photos is the nested list that HuodongAdapter fills with each post's photos.
    view = finder.findRequiredView(source, R.id.huodong_photos, "field 'mHuodongPhotos'");
    target.mHuodongPhotos = finder.castView(view, R.id.huodong_photos, "field 'mHuodongPhotos'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.zan_lin, "field 'zan_lin'");
    target.zan_lin = finder.castView(view, R.id.zan_lin, "field 'zan_lin'");
  }

  /**
   * Every field set in bind is cleared here, so the holder keeps no row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mHeadImg = null;
    target.mName = null;
    target.mZanCount = null;
    target.mZanImg = null;
    target.mContent = null;
    target.mHuodongPhotos = null;
    target.mTime = null;
    target.delete = null;
    target.zan_lin = null;
  }
}

/*
 * Wires a discussion row's view holder to its layout: bind finds the avatar, content, time and
 * span-text views by id and casts each into the holder's field, and unbind sets those four fields
 * back to null. It runs through the ButterKnife.bind call in the holder's constructor, and a view
 * missing from the layout makes binding throw.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NeighborDiscussionAdapter$ViewHolder$$ViewBinder<T extends NeighborDiscussionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.QMUISpanTouchFixTextView, "field 'mQMUISpanTouchFixTextView'");
    target.mQMUISpanTouchFixTextView = finder.castView(view, R.id.QMUISpanTouchFixTextView, "field 'mQMUISpanTouchFixTextView'");
  }

  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvContent = null;
    target.tvTime = null;
    target.mQMUISpanTouchFixTextView = null;
  }
}

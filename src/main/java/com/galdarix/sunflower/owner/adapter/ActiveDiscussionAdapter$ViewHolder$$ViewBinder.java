/*
 * Fills and clears the view fields of ActiveDiscussionAdapter.ViewHolder. bind looks up each of
 * the seven row views in source by resource id and casts it to the field's declared type, and
 * unbind sets the same seven fields back to null. The holder's constructor reaches bind through
 * ButterKnife.bind, so bind runs once per inflated row.
 */
package com.galdarix.sunflower.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ActiveDiscussionAdapter$ViewHolder$$ViewBinder<T extends ActiveDiscussionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with its cast, in field order. findRequiredView throws when an id is
   * missing from source, so any field after the missing one is left unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Drops every view reference; reading a field after this gives null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvNickName = null;
    target.tvContent = null;
    target.ivZan = null;
    target.tvNumber = null;
    target.llZan = null;
    target.tvTime = null;
  }
}

/*
 * Looks up the avatar, comment box and send button of ActiveDiscussionListActivity in the source
 * by resource id, casts each to its field type and stores it in the target. bind must run before
 * the activity uses these fields, and findRequiredView makes a missing id fail during bind rather
 * than leaving a null field.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ActiveDiscussionListActivity$$ViewBinder<T extends com.galdarix.sunflower.owner.activity.ActiveDiscussionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.et_discussion, "field 'etDiscussion'");
    target.etDiscussion = finder.castView(view, R.id.et_discussion, "field 'etDiscussion'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the screen's references to its views once unbind is called.
    target.ivHead = null;
    target.etDiscussion = null;
    target.btnSend = null;
  }
}

/*
 * Wires a post row's view holder to its layout: bind looks up each of the fourteen views by id and
 * casts it into the matching holder field, and unbind sets the same fields back to null. The
 * holder's constructor calls ButterKnife.bind, which is how bind here runs. The quoted field names
 * only label errors, so a view missing from the inflated layout makes binding throw for that row.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MypostitemAdapter$Viewholder$$ViewBinder<T extends MypostitemAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.item_friend_photos, "field 'mItemFriendPhotos'");
    target.mItemFriendPhotos = finder.castView(view, R.id.item_friend_photos, "field 'mItemFriendPhotos'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.item_friend_delete, "field 'mItemFriendDelete'");
    target.mItemFriendDelete = finder.castView(view, R.id.item_friend_delete, "field 'mItemFriendDelete'");
    view = finder.findRequiredView(source, R.id.item_friend_zan_img, "field 'mItemFriendZanImg'");
    target.mItemFriendZanImg = finder.castView(view, R.id.item_friend_zan_img, "field 'mItemFriendZanImg'");
    view = finder.findRequiredView(source, R.id.zan, "field 'mZan'");
    target.mZan = finder.castView(view, R.id.zan, "field 'mZan'");
    view = finder.findRequiredView(source, R.id.talk, "field 'mTalk'");
    target.mTalk = finder.castView(view, R.id.talk, "field 'mTalk'");
    view = finder.findRequiredView(source, R.id.talk_1, "field 'mTalk1'");
    target.mTalk1 = finder.castView(view, R.id.talk_1, "field 'mTalk1'");
    view = finder.findRequiredView(source, R.id.talk_2, "field 'mTalk2'");
    target.mTalk2 = finder.castView(view, R.id.talk_2, "field 'mTalk2'");
    view = finder.findRequiredView(source, R.id.talk_more, "field 'mTalk_more'");
    target.mTalk_more = finder.castView(view, R.id.talk_more, "field 'mTalk_more'");
    view = finder.findRequiredView(source, R.id.talk_l, "field 'mTalkL'");
    target.mTalkL = finder.castView(view, R.id.talk_l, "field 'mTalkL'");
    view = finder.findRequiredView(source, R.id.talk_lin, "field 'talk_lin'");
    target.talk_lin = finder.castView(view, R.id.talk_lin, "field 'talk_lin'");
  }

  @Override
  public void unbind(T target) {
    target.mImg = null;
    target.mName = null;
    target.mContent = null;
    target.mItemFriendPhotos = null;
    target.mDate = null;
    target.mItemFriendDelete = null;
    target.mItemFriendZanImg = null;
    target.mZan = null;
    target.mTalk = null;
    target.mTalk1 = null;
    target.mTalk2 = null;
    target.mTalk_more = null;
    target.mTalkL = null;
    target.talk_lin = null;
  }
}

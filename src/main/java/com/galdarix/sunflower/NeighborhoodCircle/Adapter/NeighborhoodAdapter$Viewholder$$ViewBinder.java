/*
 * Binds each widget field of a NeighborhoodAdapter.Viewholder to the view with the matching id
 * under the given source, and clears those fields again on unbind. bind looks up every id with
 * findRequiredView and then casts it with castView to the field's declared type. unbind sets all
 * eleven fields back to null, so the holder no longer references its views.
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

public class NeighborhoodAdapter$Viewholder$$ViewBinder<T extends NeighborhoodAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. The quoted field name passed with each id is the
    // description ButterKnife puts in its error message when a required view is missing or has the
    // wrong type.
    View view;
    // These ids must match the @Bind annotations on Viewholder. A renamed id or a changed widget
    // type in item_friend has to be changed both here and there.
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = (CircleImageView) finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = (TextView) finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.item_friend_photos, "field 'mItemFriendPhotos'");
    target.mItemFriendPhotos = (RecyclerView) finder.castView(view, R.id.item_friend_photos, "field 'mItemFriendPhotos'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.item_friend_delete, "field 'mItemFriendDelete'");
    target.mItemFriendDelete = (TextView) finder.castView(view, R.id.item_friend_delete, "field 'mItemFriendDelete'");
    view = finder.findRequiredView(source, R.id.item_friend_zan_img, "field 'mItemFriendZanImg'");
    target.mItemFriendZanImg = (ImageView) finder.castView(view, R.id.item_friend_zan_img, "field 'mItemFriendZanImg'");
    view = finder.findRequiredView(source, R.id.zan, "field 'mZan'");
    target.mZan = (TextView) finder.castView(view, R.id.zan, "field 'mZan'");
    view = finder.findRequiredView(source, R.id.talk, "field 'mTalk'");
    target.mTalk = (TextView) finder.castView(view, R.id.talk, "field 'mTalk'");
    view = finder.findRequiredView(source, R.id.talk_l, "field 'mTalkL'");
    target.mTalkL = (LinearLayout) finder.castView(view, R.id.talk_l, "field 'mTalkL'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = (ImageView) finder.castView(view, R.id.icon, "field 'mIcon'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's references are cleared. The views themselves and any listeners set on them
    // during binding are left untouched.
    target.mImg = null;
    target.mName = null;
    target.mContent = null;
    target.mItemFriendPhotos = null;
    target.mDate = null;
    target.mItemFriendDelete = null;
    target.mItemFriendZanImg = null;
    target.mZan = null;
    target.mTalk = null;
    target.mTalkL = null;
    target.mIcon = null;
  }
}

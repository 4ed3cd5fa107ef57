/*
 * Looks up each view of a HuatiAdapter row by its resource id and stores it in the matching
 * HuatiAdapter.ViewHolder field, and clears those same fields again on unbind. bind performs one
 * findRequiredView and one castView per field, for nineteen fields in all, and the quoted field
 * name in each call is used only to label the failure message. unbind resets the same nineteen
 * fields to null, so the holder no longer keeps its views.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * T is bounded to HuatiAdapter.ViewHolder so each field assignment below type-checks against that
 * holder's package-private fields, which requires this binder to sit in the same package.
 */
public class HuatiAdapter$ViewHolder$$ViewBinder<T extends HuatiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each found view is stored in its field straight
    // away.
    View view;
    // findRequiredView throws if the row layout has no view with this id, so every id listed here
    // must exist in item_huati or binding fails on the first missing one.
    view = finder.findRequiredView(source, R.id.huati_name2, "field 'mHuatiName2'");
    // castView casts to the field's declared type, here TextView, and fails with the field name in
    // its message if the view in the layout is of another class.
    target.mHuatiName2 = finder.castView(view, R.id.huati_name2, "field 'mHuatiName2'");
    view = finder.findRequiredView(source, R.id.join, "field 'mJoin'");
    target.mJoin = finder.castView(view, R.id.join, "field 'mJoin'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    view = finder.findRequiredView(source, R.id.huati_title_img, "field 'mHuatiTitleImg'");
    target.mHuatiTitleImg = finder.castView(view, R.id.huati_title_img, "field 'mHuatiTitleImg'");
    view = finder.findRequiredView(source, R.id.huati_item_name, "field 'mHuatiItemName'");
    target.mHuatiItemName = finder.castView(view, R.id.huati_item_name, "field 'mHuatiItemName'");
    view = finder.findRequiredView(source, R.id.huati_item_address, "field 'mHuatiItemAddress'");
    target.mHuatiItemAddress = finder.castView(view, R.id.huati_item_address, "field 'mHuatiItemAddress'");
    view = finder.findRequiredView(source, R.id.huati_item_huatiname, "field 'mHuatiItemHuatiname'");
    target.mHuatiItemHuatiname = finder.castView(view, R.id.huati_item_huatiname, "field 'mHuatiItemHuatiname'");
    view = finder.findRequiredView(source, R.id.huati_item_content, "field 'mHuatiItemContent'");
    target.mHuatiItemContent = finder.castView(view, R.id.huati_item_content, "field 'mHuatiItemContent'");
    view = finder.findRequiredView(source, R.id.huati_item_friend_photos, "field 'mHuatiItemFriendPhotos'");
    target.mHuatiItemFriendPhotos = finder.castView(view, R.id.huati_item_friend_photos, "field 'mHuatiItemFriendPhotos'");
    view = finder.findRequiredView(source, R.id.huati_delete, "field 'mHuatiDelete'");
    target.mHuatiDelete = finder.castView(view, R.id.huati_delete, "field 'mHuatiDelete'");
    view = finder.findRequiredView(source, R.id.item_huati_date, "field 'mItemHuatiDate'");
    target.mItemHuatiDate = finder.castView(view, R.id.item_huati_date, "field 'mItemHuatiDate'");
    view = finder.findRequiredView(source, R.id.huati_item_friend_zan_img, "field 'mHuatiItemFriendZanImg'");
    target.mHuatiItemFriendZanImg = finder.castView(view, R.id.huati_item_friend_zan_img, "field 'mHuatiItemFriendZanImg'");
    view = finder.findRequiredView(source, R.id.huati_zan_count, "field 'mHuatiZanCount'");
    target.mHuatiZanCount = finder.castView(view, R.id.huati_zan_count, "field 'mHuatiZanCount'");
    view = finder.findRequiredView(source, R.id.huati_talk_count, "field 'mHuatiTalkCount'");
    target.mHuatiTalkCount = finder.castView(view, R.id.huati_talk_count, "field 'mHuatiTalkCount'");
    view = finder.findRequiredView(source, R.id.huati_talk_l, "field 'mHuatiTalkL'");
    target.mHuatiTalkL = finder.castView(view, R.id.huati_talk_l, "field 'mHuatiTalkL'");
    view = finder.findRequiredView(source, R.id.item_huati_RecyclerView, "field 'mItemHuatiRecyclerView'");
    target.mItemHuatiRecyclerView = finder.castView(view, R.id.item_huati_RecyclerView, "field 'mItemHuatiRecyclerView'");
    view = finder.findRequiredView(source, R.id.huati_Join_lIN, "field 'mHuatiJoinLIN'");
    target.mHuatiJoinLIN = finder.castView(view, R.id.huati_Join_lIN, "field 'mHuatiJoinLIN'");
    // The card view is bound last even though the holder declares it earlier; lookup order has no
    // effect, because each lookup is independent.
    view = finder.findRequiredView(source, R.id.cardView_fenlei, "field 'mCardViewFenlei'");
    target.mCardViewFenlei = finder.castView(view, R.id.cardView_fenlei, "field 'mCardViewFenlei'");
  }

  @Override
  public void unbind(T target) {
    target.mHuatiName2 = null;
    target.mJoin = null;
    target.mContent = null;
    target.mDetail = null;
    target.mHuatiTitleImg = null;
    target.mHuatiItemName = null;
    target.mHuatiItemAddress = null;
    target.mHuatiItemHuatiname = null;
    target.mHuatiItemContent = null;
    target.mHuatiItemFriendPhotos = null;
    target.mHuatiDelete = null;
    target.mItemHuatiDate = null;
    target.mHuatiItemFriendZanImg = null;
    target.mHuatiZanCount = null;
    target.mHuatiTalkCount = null;
    target.mHuatiTalkL = null;
    target.mItemHuatiRecyclerView = null;
    target.mHuatiJoinLIN = null;
    target.mCardViewFenlei = null;
  }
}

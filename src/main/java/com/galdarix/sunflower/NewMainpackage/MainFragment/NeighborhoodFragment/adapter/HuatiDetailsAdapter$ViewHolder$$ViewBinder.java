/*
 * Connects each view field of the topic-entry row holder to its view in the inflated row, and
 * later clears those references. bind looks up fifteen ids in source with findRequiredView, casts
 * each view to its field's type with castView, and stores it on the target. unbind sets the same
 * fifteen fields to null. ButterKnife.bind in the ViewHolder constructor reaches this class
 * through its name, so that name must stay paired with the holder class.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;

/**
 * T is bounded by HuatiDetailsAdapter.ViewHolder, so every field assignment below is type-checked
 * against that holder's declared fields.
 */
public class HuatiDetailsAdapter$ViewHolder$$ViewBinder<T extends HuatiDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>

 {
    /**
     * findRequiredView fails when an id is missing from source, and the quoted field name goes
     * into that failure message. The row layout must therefore contain every id listed here.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)

 {
        // One local is reused for each lookup and holds a view only until it is cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.huati_title_img, "field 'mHuatiTitleImg'");
        // castView takes its target type from the field being assigned. A view of another class at
        // that id fails here rather than later in the adapter.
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
        // Both this field and mHuatiItemFriendPhotos are RecyclerViews, so each id must point at a
        // RecyclerView in the layout.
        view = finder.findRequiredView(source, R.id.item_huati_RecyclerView, "field 'mItemHuatiRecyclerView'");
        target.mItemHuatiRecyclerView = finder.castView(view, R.id.item_huati_RecyclerView, "field 'mItemHuatiRecyclerView'");
        view = finder.findRequiredView(source, R.id.huati_Join_lIN, "field 'mHuatiJoinLIN'");
        target.mHuatiJoinLIN = finder.castView(view, R.id.huati_Join_lIN, "field 'mHuatiJoinLIN'");
        // The description string repeats the field name exactly, so renaming zan_lin means
        // changing both places.
        view = finder.findRequiredView(source, R.id.zan_lin, "field 'zan_lin'");
        target.zan_lin = finder.castView(view, R.id.zan_lin, "field 'zan_lin'");
    }

 /**
  * This clears exactly the fields bind set. A field added to bind needs a matching null assignment
  * here, or the holder keeps that view reference.
  */
 @Override
 public void unbind(T target) {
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
        target.zan_lin = null;
    }
}

/*
 * Caches eleven views of a list row, each looked up by id once in the constructor so an adapter
 * can bind data without repeated findViewById calls. They include a circular avatar image, a
 * nested RecyclerView for photos and a LinearLayout container; the rest are TextViews and
 * ImageViews.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NeightborListHolder extends RecyclerView.ViewHolder {
    public CircleImageView mImg;
    public TextView mName;
    public TextView mContent;
    public RecyclerView mItemFriendPhotos;
    public TextView mDate;
    public TextView mItemFriendDelete;
    public ImageView mItemFriendZanImg;
    public TextView mZan;
    public TextView mTalk;
    public ImageView mIcon;
    public LinearLayout mTalkL;

    public NeightborListHolder(View itemView) {
        super(itemView);
        // Each cast assumes the layout's view type: a mismatch throws ClassCastException, and a
        // missing id leaves the field null.
        mImg = (CircleImageView) itemView.findViewById(R.id.img);
        mName = (TextView) itemView.findViewById(R.id.name);
        mContent = (TextView) itemView.findViewById(R.id.content);
        mItemFriendPhotos = (RecyclerView) itemView.findViewById(R.id.item_friend_photos);
        mDate = (TextView) itemView.findViewById(R.id.date);
        mItemFriendDelete = (TextView) itemView.findViewById(R.id.item_friend_delete);
        mItemFriendZanImg = (ImageView) itemView.findViewById(R.id.item_friend_zan_img);
        mZan = (TextView) itemView.findViewById(R.id.zan);
        mTalk = (TextView) itemView.findViewById(R.id.talk);
        mTalkL = (LinearLayout) itemView.findViewById(R.id.talk_l);
        mIcon = (ImageView) itemView.findViewById(R.id.icon);
    }
}

/*
 * Binds a list of like_list entries to a RecyclerView. onCreateViewHolder builds a bare
 * CircleImageView sized by R.dimen.zan_avatar_size, and onBindViewHolder has Glide load that
 * entry's member_avatar into it. The holder keeps no child references because the item view is
 * itself the image.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.LinLiNewBean;
import com.galdarix.sunflower.R;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The avatars of the members who liked a post, one round image each.
 */
public class zam_imgAdapter extends RecyclerView.Adapter<zam_imgAdapter.Viewholder> {
    private final List<LinLiNewBean.like_list> mList;
    private final Context mContext;

    public zam_imgAdapter(List<LinLiNewBean.like_list> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built in code rather than inflated from a layout, so the cast of holder.itemView in
        // onBindViewHolder always holds.
        CircleImageView image = new CircleImageView(parent.getContext());
        int size = parent.getResources().getDimensionPixelSize(R.dimen.zan_avatar_size);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Viewholder(image);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        Glide.with(mContext).load(mList.get(position).member_avatar).into((CircleImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero avatars instead of failing. The list is held by reference, so
        // later changes to it appear once the adapter is notified.
        return mList == null ? 0 : mList.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        Viewholder(CircleImageView view) {
            super(view);
        }
    }
}

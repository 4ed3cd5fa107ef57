/*
 * Shows neighbourhood posts in a RecyclerView and opens a post's detail screen when a row is
 * tapped. Each row is inflated from item_garden_tiezi, and the holder binds its views through
 * ButterKnife. onBindViewHolder then fills those views from the NeighborhoodBean at that position.
 * A post with images gets its own nested three-column list. Tapping a row serializes its bean to
 * JSON and passes it to NeighborhoodDetailsActivity.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.NeighborhoodCircle.NeighborhoodDetailsActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.hz.lib.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewNeighAdapter extends RecyclerView.Adapter<NewNeighAdapter.Viewholder> {

    /**
     * Holds the list reference passed in, not a copy, and every read goes through it. Changes made
     * by its owner show once the adapter is notified.
     */
    private List<NeighborhoodBean> mList;
    Context mContext;

    public NewNeighAdapter(List<NeighborhoodBean> list, Context mContext) {
        mList = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_garden_tiezi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {

        NeighborhoodBean bean = mList.get(position);

        holder.mName.setText(bean.nick_name);
        Glide.with(mContext).load(bean.member_avatar).into(holder.mHeadImg);

        // note_desc passes through AppUtils.unicode2String only when non-empty. The else branch
        // clears the text so a reused row does not keep an earlier post's content.
        if (!bean.note_desc.isEmpty())
            holder.mContent.setText(AppUtils.unicode2String(bean.note_desc));
        else
            holder.mContent.setText("");

        holder.mDate.setText(bean.add_time);

        // Rows without images hide the nested list. Visibility is set in both branches because
        // holders are reused across positions.
        if (mList.get(position).note_img.isEmpty()) {
            holder.GridView.setVisibility(View.GONE);
        } else {
            holder.GridView.setVisibility(View.VISIBLE);
            ImageAdapter adapter = new ImageAdapter(mList.get(position).note_img);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.GridView.setLayoutManager(linearLayoutManager);
            // Uses three columns with vertical scrolling turned off, so the image grid does not
            // scroll on its own inside the outer list.
            holder.GridView.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            holder.GridView.setAdapter(adapter);

        }

        // The listener captures the bind-time position and reads the bean from mList on click. The
        // detail screen receives that bean as a JSON string under the key list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_xiangqing = new Intent(mContext, NeighborhoodDetailsActivity.class);
                Bundle bundle = new Bundle();
                String jsonString = JSON.toJSONString(mList.get(position));
                bundle.putString("list", jsonString);
                intent_xiangqing.putExtras(bundle);
                mContext.startActivity(intent_xiangqing);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The generated ButterKnife binder fills these fields in the constructor, and it throws if any
     * id is missing from the row layout.
     */
    static class Viewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.head_img)
        CircleImageView mHeadImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.content)
        TextView mContent;
        @Bind(R.id.item_friend_photos)
        RecyclerView GridView;

        Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

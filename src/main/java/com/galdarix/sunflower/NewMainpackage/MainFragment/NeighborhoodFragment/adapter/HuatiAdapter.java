/*
 * Displays a list of neighborhood topics in a RecyclerView, one item_huati row per topic.
 * onBindViewHolder fills in the topic name and its decoded detail text. Only when the topic has
 * participants does it fill the join section, and then only from the first participant, including
 * an image grid and a reply list, each given a newly built adapter. Taps on the detail and join
 * views open other activities and pass the topic id of the bound position. The list passed to the
 * constructor is stored by reference, so the adapter reads that same list object.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.HuatiDetailsActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.JoinHuatiActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborListBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HuatiAdapter extends RecyclerView.Adapter<HuatiAdapter.ViewHolder> {


    /**
     * The empty list here is replaced by the constructor's argument, so getItemCount reflects the
     * caller's list.
     */
    List<NeightborListBean.topicBean> mList = new ArrayList<>();
    Context mContext;

    public HuatiAdapter(List<NeightborListBean.topicBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_huati, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        // getParticipate_list, getImages and getReply_list are called without null checks below,
        // so each must return a non-null list.
        NeightborListBean.topicBean item = mList.get(position);
        holder.mHuatiName2.setText(item.getTopic());
        holder.mContent.setText(AppUtils.unicode2String(item.getTopic_detail()));
        // Rows are recycled, so hiding the whole join container keeps a previous topic's
        // participant data from showing when this topic has none.
        if(item.getParticipate_list().size()==0){
            holder.mHuatiJoinLIN.setVisibility(View.GONE);
        }else {
            holder.mHuatiJoinLIN.setVisibility(View.VISIBLE);
            // Only the first participant is shown; for a list of three participants, entries 1 and
            // 2 are ignored.
            NeightborListBean.topicBean.ParticipateListBean itembean = item.getParticipate_list().get(0);
            Glide.with(mContext).load(itembean.getMember_avatar()).into(holder.mHuatiTitleImg);
            holder.mHuatiItemName.setText(itembean.getMember_name());
            holder.mHuatiItemAddress.setText(itembean.getProject_name());
            holder.mHuatiItemHuatiname.setText(itembean.getTopic());
            holder.mHuatiItemContent.setText(AppUtils.unicode2String(itembean.getContent()));
            holder.mItemHuatiDate.setText(itembean.getTime());
            // Comparing from the "0" literal is null-safe; any other value, including null, shows
            // the liked image.
            if ("0".equals(itembean.getIs_like())){
                holder.mHuatiItemFriendZanImg.setImageResource(R.mipmap.like_false);
            }else {
                holder.mHuatiItemFriendZanImg.setImageResource(R.mipmap.like_ture);
            }
            holder.mHuatiZanCount.setText(itembean.getLike_num());
            // Appending "" turns the count into text, so 5 becomes "5" and is not taken for a
            // resource id.
            holder.mHuatiTalkCount.setText(itembean.getNum()+"");
            if (itembean.getImages().isEmpty()){
                holder.mHuatiItemFriendPhotos.setVisibility(View.GONE);
            }else {
                // Visibility is set back to VISIBLE because a recycled row may have been hidden
                // for an earlier item without images.
                holder.mHuatiItemFriendPhotos.setVisibility(View.VISIBLE);
                ImageAdapter adapter = new ImageAdapter(itembean.getImages());
                // Three columns, so seven images lay out as rows of 3, 3 and 1.
                holder.mHuatiItemFriendPhotos.setLayoutManager(new GridLayoutManager(mContext,3));
                holder.mHuatiItemFriendPhotos.setAdapter(adapter);
            }
            if (itembean.getReply_list().size()==0){
                holder.mItemHuatiRecyclerView.setVisibility(View.GONE);
            }else {
                holder.mItemHuatiRecyclerView.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are created on every bind, replacing whatever
                // the recycled row held before.
                holder.mItemHuatiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                TalkAdapter adapter = new TalkAdapter(itembean.getReply_list(),mContext);
                holder.mItemHuatiRecyclerView.setAdapter(adapter);
            }
        }
        // The listener is reassigned on each bind, so a recycled row acts on its current topic
        // rather than the one it showed before.
        holder.mDetail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //详情
                HuatiDetailsActivity.IntentTo(mContext,mList.get(position).getTopic_id());
            }
        });
        holder.mJoin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跟帖
                JoinHuatiActivity.IntentTo(mContext,mList.get(position).getTopic_id(),mList.get(position).getTopic());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per topic, so an empty list shows no rows.
        return mList.size();
    }

    /**
     * Fields are package-private because the binder class assigns them directly; making them
     * private would break binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.huati_name2)
        TextView mHuatiName2;
        @Bind(R.id.join)
        TextView mJoin;
        @Bind(R.id.content)
        TextView mContent;
        @Bind(R.id.detail)
        TextView mDetail;
        @Bind(R.id.huati_title_img)
        CircleImageView mHuatiTitleImg;
        @Bind(R.id.huati_item_name)
        TextView mHuatiItemName;
        @Bind(R.id.huati_item_address)
        TextView mHuatiItemAddress;
        @Bind(R.id.cardView_fenlei)
        CardView mCardViewFenlei;
        @Bind(R.id.huati_item_huatiname)
        TextView mHuatiItemHuatiname;
        @Bind(R.id.huati_item_content)
        TextView mHuatiItemContent;
        @Bind(R.id.huati_item_friend_photos)
        RecyclerView mHuatiItemFriendPhotos;
        @Bind(R.id.huati_delete)
        TextView mHuatiDelete;
        @Bind(R.id.item_huati_date)
        TextView mItemHuatiDate;
        @Bind(R.id.huati_item_friend_zan_img)
        ImageView mHuatiItemFriendZanImg;
        @Bind(R.id.huati_zan_count)
        TextView mHuatiZanCount;
        @Bind(R.id.huati_talk_count)
        TextView mHuatiTalkCount;
        @Bind(R.id.huati_talk_l)
        LinearLayout mHuatiTalkL;
        @Bind(R.id.item_huati_RecyclerView)
        RecyclerView mItemHuatiRecyclerView;
        @Bind(R.id.huati_Join_lIN)
        LinearLayout mHuatiJoinLIN;

        ViewHolder(View view) {
            super(view);
            // Binding runs once per holder at creation, so every @Bind field is set before
            // onBindViewHolder first uses it.
            ButterKnife.bind(this, view);
        }
    }
}

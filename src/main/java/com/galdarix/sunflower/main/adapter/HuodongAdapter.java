/*
 * Lists activity posts. Each row shows the author's avatar and nick, a like icon and count, the
 * text, the time, a horizontal strip of photos, a delete button and a like area. The type string
 * passed in decides which controls show. Delete appears only on the current user's posts and never
 * for "已结束" or "去投票", and the like area is hidden for "去看看" and "已参与". Delete sends
 * HuodongDeleteAPI and removes the post locally on success. The like area sends HuodongDianzanAPI
 * and flips is_vote and vote_count locally on success.
 */
package com.galdarix.sunflower.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Api.HuodongDeleteAPI;
import com.galdarix.sunflower.main.Huodong.Api.HuodongDianzanAPI;
import com.galdarix.sunflower.main.Huodong.Bean.HuodonglistBean;
import com.galdarix.sunflower.owner.adapter.HuodongImgAdapter;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HuodongAdapter extends RecyclerView.Adapter<HuodongAdapter.Viewholder> {
    Context mContext;
    List<HuodonglistBean> mBean = new ArrayList<>();
    /**
     * Mode string from the caller, compared on every bind, so it must be non-null.
     */
    String type ;
    public HuodongAdapter(Context context, List<HuodonglistBean> bean,String TYPE) {
        mContext = context;
        mBean = bean;
        type=TYPE;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huodong, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        final HuodonglistBean item = mBean.get(position);
        Glide.with(mContext)
                .load(item.member_avatar)
                .into(holder.mHeadImg);
        // is_vote "0" shows like_false and any other value shows like_ture. is_vote must be
        // non-null.
        if (item.is_vote.equals("0")) {
            Glide.with(mContext)
                    .load(R.mipmap.like_false)
                    .into(holder.mZanImg);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.like_ture)
                    .into(holder.mZanImg);
        }
        holder.mName.setText(item.member_nick);
        // Appending "" turns the numeric count into text. setText with an int would instead look
        // it up as a string resource id.
        holder.mZanCount.setText(item.vote_count + "");
        // A null article_desc clears the text.
        if (item.article_desc != null) {
            holder.mContent.setText(AppUtils.unicode2String(item.article_desc));
        } else {
            holder.mContent.setText("");
        }
        holder.mTime.setText(item.add_time);

        // Copies each photo url in order. url_list must be non-null, and an empty list leaves the
        // strip blank.
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < item.url_list.size(); i++) {
            String url = item.url_list.get(i).url;
            mlist.add(url);
        }

        // A new adapter and horizontal layout manager are set on every bind, so a recycled row
        // shows only this post's photos.
        HuodongImgAdapter adapter = new HuodongImgAdapter(mlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mHuodongPhotos.setLayoutManager(layoutManager);
        holder.mHuodongPhotos.setAdapter(adapter);
        // Reset to GONE first because rows are recycled. It is shown only when member_id matches
        // the current user.
        holder.delete.setVisibility(View.GONE);
        if (item.member_id.equals(User.getInstance().member_id)){
            holder.delete.setVisibility(View.VISIBLE);
        }
        // Runs after the ownership check, so these two modes hide delete even on the user's own
        // posts.
        if(type.equals("已结束")||type.equals("去投票")){
            holder.delete.setVisibility(View.GONE);
        }
        if(type.equals("去看看")||type.equals("已参与")){
            holder.zan_lin.setVisibility(View.GONE);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the post id and the user's current_room_id as a GET request.
                HuodongDeleteAPI api = new HuodongDeleteAPI(mContext);
                api.article_id=mBean.get(position).id;
                api.room_id= User.getInstance().current_room_id;
                api.doHttpGet(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // Removes the bound post itself, so earlier removals that shifted the
                        // list do not change which post goes. notifyDataSetChanged rebinds every
                        // row, so the remaining listeners capture the shifted positions.
                        mBean.remove(item);
                        notifyDataSetChanged();
                        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        Toast.makeText(mContext,errMessage,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // The like request is sent only from onNoDoubleClick, not from a plain onClick override.
        holder.zan_lin.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                HuodongDianzanAPI api = new HuodongDianzanAPI(mContext);
                api.article_id=mBean.get(position).id;
                api.room_id= User.getInstance().current_room_id;
                api.doHttpGet(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // Toggles locally without reloading. For example, is_vote "0" with
                        // vote_count 4 becomes "1" and 5, and a second success brings it back to
                        // "0" and 4. notifyDataSetChanged then redraws the icon and count.
                        if(mBean.get(position).is_vote.equals("0")){
                            mBean.get(position).is_vote="1";
                            mBean.get(position).vote_count=mBean.get(position).vote_count+1;
                        }else {
                            mBean.get(position).is_vote="0";
                            mBean.get(position).vote_count=mBean.get(position).vote_count-1;
                        }
                        notifyDataSetChanged();
                        Toast.makeText(mContext,"操作成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        Toast.makeText(mContext,errMessage,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBean.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.head_img)
        CircleImageView mHeadImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.zan_count)
        TextView mZanCount;
        @Bind(R.id.zan_img)
        ImageView mZanImg;
        @Bind(R.id.content)
        TextView mContent;
        @Bind(R.id.huodong_photos)
        RecyclerView mHuodongPhotos;
        @Bind(R.id.time)
        TextView mTime;
        @Bind(R.id.zan_lin)
        LinearLayout zan_lin;
        @Bind(R.id.delete)
        TextView delete;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

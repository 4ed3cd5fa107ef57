/*
 * Shows live sessions in a RecyclerView. Each row shows the session's image, its name, a nickname
 * and a number. A tap on a row first sends a request through LiveNumberApi for that session's id,
 * then opens AudienceActivity with the chat room id, the pull URL and the room name.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.galdarix.sunflower.Live.Api.LiveNumberApi;
import com.galdarix.sunflower.Live.AudienceActivity;
import com.galdarix.sunflower.NewMainpackage.Zhibo.API.LiveImgBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class LiveIngAdapter extends RecyclerView.Adapter<LiveIngAdapter.Viewholder> {

    /**
     * The constructor replaces this list with the caller's list itself, not a copy, so changes the
     * caller makes show on the next bind.
     */
    List<LiveImgBean> mList = new ArrayList<>();
    Context mContext;

    public LiveIngAdapter(List<LiveImgBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liveing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Every bind fetches the item again and sets a new click listener, so a recycled holder
        // always acts on its current item.
        final LiveImgBean item = mList.get(position);
        // Glide loads the image into the row's ImageView, using the context passed to the
        // constructor.
        Glide.with(mContext).load(item.getImage()).into(holder.mImg);
        holder.mLiveName.setText(item.getName());
        holder.mName.setText(item.getNickname());
        holder.mCount.setText(item.getNumber());

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The request is started but not awaited, so AudienceActivity opens straight away
                // whatever the request's outcome.
                zhibonumber(mContext,item);
                AudienceActivity.start(mContext, item.getChat_room_id() , item.getRtmpPullUrl() , item.getChat_room_name());
            }
        });
    }


    /**
     * Sends the item's id as zhibo_id through LiveNumberApi, with a GET.
     */
    private void zhibonumber(Context mContext, LiveImgBean item) {
        LiveNumberApi liveNumberApi = new LiveNumberApi(mContext);
        liveNumberApi.zhibo_id = item.getId();
        // All four callbacks are empty, so both the result and any failure are ignored.
        liveNumberApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {


            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the five views of an item_liveing row.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView mImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.Live_name)
        TextView mLiveName;
        @Bind(R.id.count)
        TextView mCount;
        @Bind(R.id.ll)
        LinearLayout mLl;

        Viewholder(View view) {
            super(view);
            // Fills the @Bind fields from the row before the holder is returned for binding.
            ButterKnife.bind(this, itemView);

        }
    }
}

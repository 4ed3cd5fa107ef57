/*
 * Shows a list of WoDeZhiBo records as RecyclerView rows. Each row has a fixed icon and title, the
 * start time formatted from seconds, and a button that opens LiveActivity for that record. Rows
 * are inflated from item_live_my, their views are bound through ButterKnife into Viewholder, and
 * onBindViewHolder fills them for each position. The button is active only when the record's check
 * value equals "1".
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.Live.LiveActivity;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.WoDeZhiBo;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyZhiBoListAdapter extends RecyclerView.Adapter<MyZhiBoListAdapter.Viewholder> {

    public List<WoDeZhiBo> mList = new ArrayList<>();//列表数据
    Context mContext;

    /**
     * Keeps the caller's list itself rather than the empty default, so changes the caller makes to
     * it show once the adapter is notified.
     */
    public MyZhiBoListAdapter(List<WoDeZhiBo> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_my, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        final WoDeZhiBo item = mList.get(position);
        Glide.with(mContext).load(R.mipmap.metting_start).into(holder.mImg);
        holder.mName.setText("视频会议");

        // start_time holds seconds, and multiplying by 1000 gives the milliseconds Date expects:
        // for example, "60" becomes 60000. A non-numeric value throws NumberFormatException.
        Long time = Long.valueOf(item.getStart_time());
        time = time * 1000;
        // The formatter uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String date = format.format(new Date(time));

        holder.mDate.setText("直播时间: " + date);

        // getCheck must not return null here, and any value other than "1" gives the gray,
        // disabled button.
        if (item.getCheck().equals("1")) {
            holder.mBtn.setText("发起直播");
            holder.mBtn.setTextColor(Color.parseColor("#ffffff"));
            holder.mBtn.setBackgroundResource(R.drawable.color_cucle_origen_20dp);
            // 复用的 ViewHolder 可能已被禁用，需重新启用
            holder.mBtn.setEnabled(true);
            holder.mBtn.setClickable(true);
        } else {
            holder.mBtn.setText("发起直播");
            holder.mBtn.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextWhite));
            holder.mBtn.setBackgroundResource(R.drawable.color_cucle_gray_20dp);
            holder.mBtn.setEnabled(false);
            holder.mBtn.setClickable(false);
        }
        // Setting a listener makes the view clickable again, so in the gray branch it is
        // setEnabled(false) that keeps clicks from reaching the listener. The listener captures
        // this position's item, so each bind replaces the previous row's target.
        holder.mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Toast.makeText(mContext, "发起直播", Toast.LENGTH_SHORT).show();
                Log.e("LiveActivity", "getCid=" + item.getCid() + "getChat_room_id=" + item.getChat_room_id() + "getPushUrl=" + item.getPushUrl());
                LiveActivity.start(mContext, true, true,item.getChat_room_name(),item.getChat_room_id(), item.getPushUrl(), item.getId(), "2");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView mImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.btn)
        TextView mBtn;

        Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

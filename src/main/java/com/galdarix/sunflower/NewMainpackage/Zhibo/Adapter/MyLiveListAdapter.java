/*
 * Lists the caller's own created live sessions. For each row it loads the image, shows the name
 * and a start time built from add_time in seconds, and styles the button from check_state. A tap
 * on the button starts LiveActivity as the pusher, but only for an item whose check_state is "1"
 * and whose status is "0".
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.galdarix.sunflower.NewMainpackage.Zhibo.Bean.MyCreatLiveBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MyLiveListAdapter extends RecyclerView.Adapter<MyLiveListAdapter.Viewholder> {

    /**
     * Public, and replaced in the constructor by the caller's list, so outside code can also reach
     * the list this adapter reads.
     */
    public List<MyCreatLiveBean> mList = new ArrayList<>();
    Context mContext;

    public MyLiveListAdapter(List<MyCreatLiveBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_my, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        final MyCreatLiveBean item = mList.get(position);

        Glide.with(mContext).load(item.getImage()).into(holder.mImg);
        holder.mName.setText(item.getName());
        // add_time is in seconds
        Long add_time = Long.valueOf(item.getAdd_time()) * 1000;


        // A new formatter is built on every bind, giving minute precision. For example, add_time
        // "90" becomes 90000 ms, which is one and a half minutes after the epoch. Long.valueOf
        // throws on text that is not a number.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Formats in the device time zone, so the time shows in the user's local time.
        df.setTimeZone(TimeZone.getDefault());
        String date_s = df.format(new Date(add_time));

        holder.mDate.setText("直播时间: " + date_s);

        // States "0", "1" and "2" each set their own label, text colour and background drawable;
        // any other value changes none of the three.
        if (item.getCheck_state().equals("0")) {
            holder.mBtn.setText("等待审核");
            holder.mBtn.setTextColor(Color.parseColor("#D4884D"));
            holder.mBtn.setBackgroundResource(R.drawable.color_cucle_yellow_20dp);

        } else if (item.getCheck_state().equals("1")) {
            holder.mBtn.setText("发起直播");
            holder.mBtn.setTextColor(Color.parseColor("#ffffff"));
            holder.mBtn.setBackgroundResource(R.drawable.color_cucle_origen_20dp);

        } else if (item.getCheck_state().equals("2")) {
            holder.mBtn.setText("已驳回");
            holder.mBtn.setTextColor(Color.parseColor("#CE5B73"));
            holder.mBtn.setBackgroundResource(R.drawable.color_cucle_pink_20dp);

        }

        // The listener reads the list again on each tap, so the check uses the data the list holds
        // at tap time.
        holder.mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mList.get(position).getCheck_state().equals("1")) {
                    // Within state "1", only status "0" leads on; every other status makes the tap
                    // do nothing.
                    if (mList.get(position).getStatus().equals("0")) {
                        Toast.makeText(mContext, "发起直播", Toast.LENGTH_SHORT).show();
                        Log.e("LiveActivity" ,"getCid="+item.getCid()+"getChat_room_id="+item.getChat_room_id()+"getPushUrl="+item.getPushUrl());

                        // The two true flags, the room name and id, the push URL, the item id and
                        // the literal "1" are passed to LiveActivity.start in this order.
                        LiveActivity.start(mContext, true, true, item.getChat_room_name()
                                ,item.getChat_room_id(), item.getPushUrl(), item.getId() , "1");



                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the image, name, date and button views of one item_live_my row.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView mImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.btn)
        TextView mBtn;

        Viewholder(View view) {
            super(view);
            // Binds the fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);

        }
    }

}

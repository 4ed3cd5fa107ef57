/*
 * RecyclerView adapter that lists stewards from StewardList entries. Each row shows the name and
 * job, and a placeholder head chosen by job id or job title, with the member avatar loaded over it
 * by Glide. It also shows a satisfaction percentage. Row 0 alone carries a message icon, and
 * tapping it passes that steward's id, job, name and project to the ItemClick callback. Tapping
 * any other row starts a phone call to the steward's mobile number through IntentUtils.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.IntentUtils;
import com.netease.nim.uikit.business.session.api.StewardList;

import java.util.ArrayList;
import java.util.List;

public class GuanjiaAdapter extends RecyclerView.Adapter<GuanjiaAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, keeping that same list by
     * reference.
     */
    List<StewardList> mList = new ArrayList<>();
    Context mContext;
    /**
     * Must be set through setItemClick before row 0 is tapped, because the row 0 click calls it
     * with no null check.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void click(String member_id, String job_info, String member_name, String project_name);
    }

    public GuanjiaAdapter(List<StewardList> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_index_guanjia, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final StewardList item = mList.get(position);
        holder.mName.setText(item.member_name);
        holder.mJob.setText(item.job_info);
        String job_id = item.job_id;
        String job_info = item.job_info;
        // When job_id is null no placeholder is set here, so the row keeps whatever background its
        // view already had.
        if (job_id != null) {
            // Either the id or the title selects a head. For example, job_id "7" with job_info
            // "维修管家" still gets head_weixiu, because the title matches. Rows that match nothing
            // fall back to head_kefu.
            if (job_id.equals("1") || "客服管家".equals(job_info)) {
                holder.mImg.setBackgroundResource(R.mipmap.head_kefu);
            } else if (job_id.equals("2") || "维修管家".equals(job_info)) {
                holder.mImg.setBackgroundResource(R.mipmap.head_weixiu);
            } else if (job_id.equals("3") || "环境管家".equals(job_info)) {
                holder.mImg.setBackgroundResource(R.mipmap.head_huanjing);
            } else if (job_id.equals("4") || "秩序管家".equals(job_info)) {
                holder.mImg.setBackgroundResource(R.mipmap.head_zhixu);
            } else if (job_id.equals("5") || "项目经理".equals(job_info)) {
                holder.mImg.setBackgroundResource(R.mipmap.head_xiangmu);
            } else {
                holder.mImg.setBackgroundResource(R.mipmap.head_kefu);
            }
        }
        // The avatar is loaded as image content, so the background placeholder shows until the
        // image arrives or when no image can be loaded.
        Glide.with(mContext).load(item.member_avatar).into(holder.mImg);
        if (item.evaluate != null) {
            if (item.evaluate.satisfied_percent != null) {
                String satisfied_percent = item.evaluate.satisfied_percent;
                // The percent is read as a fraction and scaled: "0.5" becomes 50.0 and is shown as
                // "50.0%". A non-numeric string makes parseDouble throw NumberFormatException.
                double v = Double.parseDouble(satisfied_percent) * 100;
                holder.mManyi.setText(v + "%");
            } else {
                // A missing percent, like a missing evaluation below, displays as "100%".
                holder.mManyi.setText("100%");
            }
        } else {
            holder.mManyi.setText("100%");
        }
        // Only row 0 shows the message icon; the other rows clear it.
        if (position == 0) {
            holder.mRight.setBackgroundResource(R.mipmap.message_index);
        } else {
            holder.mRight.setBackgroundResource(0);
        }
        // The listener captures the position from bind time, so it reads whichever entry holds
        // that index when tapped.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Row 0 goes to the callback; every other row places a call to that steward's
                // member_mobile.
                if (position == 0) {
                    itemClick.click(mList.get(position).member_id, mList.get(position).job_info
                            , mList.get(position).member_name,
                            mList.get(position).project_name);
                } else {
                    IntentUtils.showPhoneCall(mContext, mList.get(position).member_mobile);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row views are filled by ButterKnife.bind in the constructor, so they are ready before
     * onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        CircleImageView mImg;
        @Bind(R.id.right)
        ImageView mRight;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.job)
        TextView mJob;
        @Bind(R.id.manyi)
        TextView mManyi;
        @Bind(R.id.guanjia_ll1)
        CardView mGuanjiaLl1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

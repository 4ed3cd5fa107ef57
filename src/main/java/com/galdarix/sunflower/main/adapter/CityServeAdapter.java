/*
 * Lists city service entries, each showing an icon loaded by Glide, a title and an intro. A tap
 * opens the entry's link_url in WebViewActivity when link_type is "1". Otherwise only a link_url
 * equal to "s_h_j_f" leads anywhere, opening WuYeJiaoFeiActivity, and any other value does
 * nothing.
 */
package com.galdarix.sunflower.main.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WuYeJiaoFei.WuYeJiaoFeiActivity;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.main.model.CityServeBean;

import java.util.ArrayList;
import java.util.List;

public class CityServeAdapter extends RecyclerView.Adapter<CityServeAdapter.Viewholder> {
    public Context mContext;
    /**
     * The empty list set here is replaced by the constructor's list, so the adapter reads the
     * caller's list directly.
     */
    public List<CityServeBean.ListBean> mList = new ArrayList<CityServeBean.ListBean>();


    public CityServeAdapter(Context context,List<CityServeBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cityserve, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        final CityServeBean.ListBean item = mList.get(position);
        // Glide loads service_icon asynchronously into the row's image and replaces any earlier
        // request on the recycled view.
        Glide.with(mContext)
                .load(item.service_icon)
                .into(holder.mImg);
        holder.mContent.setText(item.service_intro);
        holder.mName.setText(item.service_title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // link_type and link_url must be non-null, since equals is called on them. The
                // WebView route passes the bean's title as the page title.
                if (mList.get(position).link_type.equals("1")) {
                    WebViewActivity.intentTo(mContext, item.service_title, item.link_url);
                } else {
                    if(mList.get(position).link_url.equals("s_h_j_f")){
                        mContext.startActivity(new Intent(mContext,WuYeJiaoFeiActivity.class));
                    }
                }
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
        @Bind(R.id.content)
        TextView mContent;
        @Bind(R.id.ll_woter)
        LinearLayout mLlWoter;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

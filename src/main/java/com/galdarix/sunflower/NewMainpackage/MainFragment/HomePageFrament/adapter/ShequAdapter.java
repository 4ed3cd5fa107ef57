/*
 * RecyclerView adapter for IndexSQBean entries, each shown as a label with an image loaded by
 * Glide. An entry named 更多 (more) shows only its label. A tap forwards the tapped view and its
 * bound position to the ClickInterface registered through setOnclick, and does nothing if none is
 * registered. The short constructor stores only the list and context, while the longer one also
 * keeps a FragmentManager and an Activity.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.IndexSQBean;
import com.galdarix.sunflower.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;

import java.util.ArrayList;
import java.util.List;

public class ShequAdapter extends RecyclerView.Adapter<ShequAdapter.ViewHolder> {
    private static SessionCustomization commonP2PSessionCustomization;
    private Intent intent;
    private Bitmap mBitmap;
    private Bitmap mQrcode;
    private PopupWindow popupWindow;
    private PopupWindow popupWindowguanggao;
    CountDownTimer timer;
    private String phone = "";
    private String memberId = "";
    private String stewardType = "";
    private String stewardName = "";
    private String projectName = "";
    /**
     * The constructors replace this empty list with the caller's list, kept by reference, so
     * changes to it appear after notifying the adapter.
     */
    List<IndexSQBean> mList = new ArrayList<>();
    Context mContext;
    private ClickInterface clickInterface;
    private Activity mActivity;
    private FragmentManager fragmentManager;
    public interface ClickInterface {
        /**
         * Receives the tapped row view and the adapter position it had at bind time.
         */
        void onItemClick(View view, int position);


    }
    /**
     * 设置item的监听事件的接口
     *
     */
    public void setOnclick(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }
    /**
     * Leaves fragmentManager and mActivity null.
     */
    public ShequAdapter(List<IndexSQBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }
    public ShequAdapter(List<IndexSQBean> mList, Context mContext, FragmentManager fragmentManager, Activity mActivity) {
        this.mList = mList;
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_index_myuser, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        IndexSQBean item = mList.get(position);
        // The "更多" (more) entry shows only its label; its image is cleared, no image is loaded.
        if (item.getName().equals("更多")) {
            holder.mText.setText("更多");
            // Clearing cancels any Glide request still pending on this recycled holder, so an
            // earlier entry's image cannot arrive and replace the blank.
            Glide.with(mContext).clear(holder.mImg);
            holder.mImg.setImageDrawable(null);
        } else {
            holder.mText.setText(item.getName());
            // Glide ties the load to the view, so a recycled holder showing another entry has its
            // earlier request replaced.
            Glide.with(mContext).load(item.getImage()).into(holder.mImg);
        }


        // The position is captured when the row is bound, so rows inserted or removed later
        // without rebinding report their old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickInterface != null) {
                    clickInterface.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the image and label views for one entry, which ButterKnife binds once when the holder
     * is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        ImageView mImg;
        @Bind(R.id.text)
        TextView mText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

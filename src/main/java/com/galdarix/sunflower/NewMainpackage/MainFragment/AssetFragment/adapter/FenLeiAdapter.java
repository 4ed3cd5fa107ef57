/*
 * Shows AssetFenleiBean categories as tiles, each with a title and a Glide-loaded banner. A tap
 * passes the category's id string to the ItemClick listener. The list is the caller's own and is
 * read at bind time. Each bind sets the click listener, title and image for that position, so
 * recycled tiles never keep another category's data.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean.AssetFenleiBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.holder.FenLeiHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

public class FenLeiAdapter extends RecyclerView.Adapter {
    List<AssetFenleiBean> assetFenleiBeans;
    Context context;
    /**
     * The tap handler calls this without a null check, so it must be set through setItemClick
     * before any tile can be tapped.
     */
    ItemClick itemClick;
    public FenLeiAdapter(Context context, List<AssetFenleiBean> assetFenleiBeans) {
        this.assetFenleiBeans = assetFenleiBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fenlei_item, parent, false);

        return new FenLeiHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final AssetFenleiBean assetFenleiBean = assetFenleiBeans.get(position);
        if(holder instanceof FenLeiHolder){
            ((FenLeiHolder) holder).ll_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The bean is captured when the row is bound, so the reported id belongs to
                    // the entry shown in this tile, even if the list changes afterwards.
                    itemClick.click(assetFenleiBean.getId());
                }
            });
            ((FenLeiHolder) holder).tv_title.setText(assetFenleiBean.getPmc_name());
            // The default image shows until the banner finishes loading. It also shows when the
            // banner is missing, so a rebound tile does not show the previous tile's picture
            // meanwhile.
            Glide.with(context)
                    .load(assetFenleiBean.getPmc_banner())
                    .apply(new RequestOptions().placeholder(R.mipmap.common_img_default))
                    .into(((FenLeiHolder) holder).iv_image);
        }
    }

    @Override
    public int getItemCount() {
        return assetFenleiBeans.size();
    }

    public interface ItemClick{
        /**
         * Receives the tapped category's id string rather than its adapter position.
         */
        void click(String id);
    }

    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }
}

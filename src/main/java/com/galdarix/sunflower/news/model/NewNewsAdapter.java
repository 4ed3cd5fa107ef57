/*
 * Binds each NewNewsBean to a row showing picture, title and add_time, loading the picture from
 * its images URL through xUtils. A row tap opens WebViewActivity with the notice's title and url.
 * The list is the caller's own, so the caller must notify this adapter after changing it.
 */
package com.galdarix.sunflower.news.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.api.index.NewNewsBean;

import org.xutils.x;

import java.util.List;

/**
 * A community's notices: picture, title and time; a tap opens the notice's page.
 */
public class NewNewsAdapter extends RecyclerView.Adapter<NewNewsAdapter.ViewHolder> {

    /**
     * Not copied; getItemCount reads its current size on every pass.
     */
    private final List<NewNewsBean> list;
    private final Context context;

    public NewNewsAdapter(List<NewNewsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewNewsBean news = list.get(position);
        holder.tvTitle.setText(news.title);
        holder.tvTime.setText(news.add_time);
        // x.image().bind loads the picture from the images URL into this row's view, so a recycled
        // row is given the new URL.
        x.image().bind(holder.ivImage, news.images);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // news is final, so the tap opens the entry this row was bound to.
                WebViewActivity.intentTo(context, news.title, news.url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_news_image);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_news_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_news_time);
        }
    }
}

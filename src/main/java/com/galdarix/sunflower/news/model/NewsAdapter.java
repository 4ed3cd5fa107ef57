/*
 * Binds a list of News to item_news rows showing each article's title, publish time and picture,
 * and a tap opens NewsDetailActivity with that article's id. The list is held as given and only
 * read, so a caller that changes it must call a notify method for the rows to follow.
 */
package com.galdarix.sunflower.news.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.news.NewsDetailActivity;

import org.xutils.x;

import java.util.List;

/**
 * News articles: picture, title and time; a tap opens the article.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied. getItemCount reads its size each time, so the adapter always
     * counts the caller's current list.
     */
    private final List<News> list;

    public NewsAdapter(List<News> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final News news = list.get(position);
        holder.tvTitle.setText(news.article_title);
        holder.tvTime.setText(news.article_publish_time);
        // Loads article_image into the row's picture through the xUtils image loader, on every
        // bind, so a recycled row gets the picture of the article now at its position.
        x.image().bind(holder.ivImage, news.article_image);
        // A new listener is set on each bind so a recycled row opens the article it now shows. The
        // news variable is final so the anonymous listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailActivity.intentTo(v.getContext(), news.article_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks the three views up once per inflated row, so binding needs no findViewById calls.
     */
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

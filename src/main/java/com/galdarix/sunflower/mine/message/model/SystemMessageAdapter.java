/*
 * Binds system notices to text rows of title and time. A tap opens the notice's URL in
 * WebViewActivity with the title as its heading, and a notice without a URL does nothing.
 */
package com.galdarix.sunflower.mine.message.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.WebViewActivity;

import java.util.List;

/**
 * System notices: title and time; a notice with a link opens it in the web page screen.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list of notices; a null list shows no rows.
     */
    private List<SystemMessageClass> list;

    public SystemMessageAdapter(Context context, List<SystemMessageClass> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SystemMessageClass item = list.get(position);
        holder.tvTitle.setText(item.article_title);
        // The second line shows the notice's time text as received.
        holder.tvContent.setText(item.article_time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null URL leaves the tap without effect, so notices without links are
                // still listed.
                if (!TextUtils.isEmpty(item.article_url)) {
                    WebViewActivity.intentTo(context, item.article_title, item.article_url);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}

/*
 * Binds HelpItem rows into the shared text-row layout for two lists, chosen by type. With type 2
 * the second line shows the item's update time; with any other type that line is cleared. In
 * either list, tapping a row opens NoticeDetailActivity with the tapped item.
 */
package com.galdarix.sunflower.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.NoticeDetailActivity;
import com.galdarix.sunflower.mine.model.HelpItem;

import java.util.List;

/**
 * Help items or notices (type 1 or 2) by title; a tap opens the item's page.
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {
    private Context context;
    private List<HelpItem> list;
    private int type;

    public HelpAdapter(Context context, List<HelpItem> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HelpItem item = list.get(position);
        holder.tvTitle.setText(item.help_title);
        // Set on every bind, even to an empty string, so a recycled row never keeps the time of
        // the row it showed before.
        holder.tvContent.setText(type == 2 ? item.update_time : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The item is captured at each bind, so the listener opens the item the row currently
            // shows.
            @Override
            public void onClick(View v) {
                NoticeDetailActivity.intentTo(context, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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

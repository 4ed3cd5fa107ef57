/*
 * Binds the member's feedback entries to two-line text rows: the feedback type goes in the title
 * and the written text below it.
 */
package com.galdarix.sunflower.mine.help.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import java.util.List;

/**
 * The member's feedback: its type (content) and the text written (mark).
 */
public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list of feedback entries; a null list shows no rows.
     */
    private List<FeedBackTypeClass> list;

    public FeedBackListAdapter(Context context, List<FeedBackTypeClass> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's; both use the same shared text
        // row layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedBackTypeClass item = list.get(position);
        // content fills the title line and mark the second line.
        holder.tvTitle.setText(item.content);
        holder.tvContent.setText(item.mark);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter may be created before the data is loaded.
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

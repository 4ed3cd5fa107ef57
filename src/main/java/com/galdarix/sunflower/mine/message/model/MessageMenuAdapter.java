/*
 * Binds message menu entries to text rows, each with a title, an unread count and a tap action. A
 * tap starts the item's own intent, so every row decides its destination through the data it
 * carries.
 */
package com.galdarix.sunflower.mine.message.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import java.util.List;

/**
 * The message menu: each row shows its title and unread count, and a tap starts its intent.
 */
public class MessageMenuAdapter extends RecyclerView.Adapter<MessageMenuAdapter.ViewHolder> {
    /**
     * Caller-owned menu items; a null list shows nothing.
     */
    private List<MessageMenuItem> list;

    public MessageMenuAdapter(List<MessageMenuItem> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MessageMenuItem item = list.get(position);
        holder.tvTitle.setText(item.title);
        // A count of "0" or none shows no badge.
        boolean unread = item.count != null && !item.count.isEmpty() && !"0".equals(item.count);
        // Text is set on every bind, including empty text, so a recycled row never keeps another
        // row's count. For example "5" shows "5" while "0" shows blank.
        holder.tvCount.setText(unread ? item.count : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item carries its own intent; a null intent is passed to startActivity as it
                // is.
                v.getContext().startActivity(item.intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }
}

/*
 * Shows MenuItem entries in the shared text-row layout, each with a title, an optional icon and an
 * optional intent. The adapter keeps the given list by reference and reads it on each bind.
 * Tapping a row starts the item's intent from the tapped view's context, and does nothing when the
 * item has no intent.
 */
package com.galdarix.sunflower.mine.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.model.MenuItem;

import java.util.List;

/**
 * A grid of menu entries, icon and title; a tap starts the entry's intent.
 */
public class NewMenuAdapter extends RecyclerView.Adapter<NewMenuAdapter.ViewHolder> {
    private List<MenuItem> list;

    public NewMenuAdapter(List<MenuItem> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context means the adapter needs no Context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MenuItem item = list.get(position);
        holder.tvTitle.setText(item.title);
        // An image of 0 means no icon, and in that case the icon view is left untouched. Only a
        // nonzero resource id makes the icon visible and sets the image.
        if (item.image != 0) {
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.ivImage.setImageResource(item.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when the row is tapped, so an entry without an intent is still shown but
                // does nothing when tapped.
                if (item.intent != null) {
                    v.getContext().startActivity(item.intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}

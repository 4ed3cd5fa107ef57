/*
 * Shows a list of TypeServiceClass entries as rows with an icon and a title, where a tap leaves at
 * most one entry selected. Rows are inflated from item_service_second_type and filled from gc_name
 * and cn_pic. A selected row's title is tinted with the accent colour. A tap flips that entry's
 * flag, clears every other flag in the list, reports the entry to the listener and redraws all
 * rows. The list is held by reference, so whoever passed it in sees the selection flags written
 * here.
 */
package com.galdarix.sunflower.service.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.List;

import org.xutils.x;

public class SecondTypeAdapter extends RecyclerView.Adapter<SecondTypeAdapter.ViewHolder> {
    List<TypeServiceClass> list;
    OnTypeClickedListener onTypeClickedListener;

    public SecondTypeAdapter(List<TypeServiceClass> list, OnTypeClickedListener onTypeClickedListener) {
        this.list = list;
        this.onTypeClickedListener = onTypeClickedListener;
    }

    /**
     * Reports an entry to the listener directly, without changing any selection flag or redrawing
     * rows.
     */
    public void performOnTypeClickedListener(TypeServiceClass typeServiceClass) {
        onTypeClickedListener.onTypeClicked(typeServiceClass);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_second_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TypeServiceClass item = list.get(position);
        holder.tvTitle.setText(item.gc_name);

        x.image().bind(holder.ivIcon, item.cn_pic, Constants.fitCenterImageOptions);

        holder.tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(item.isSelected ? R.color.colorAccent : R.color.colorTextBlack));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a toggle: tapping the entry that is already selected deselects it and
                // leaves none selected, while tapping any other entry selects it.
                boolean isSelected;
                if (item.isSelected) {
                    isSelected = false;
                } else {
                    isSelected = true;
                }
                // Every flag is cleared before the tapped one is set, so only one selection
                // remains. The listener sees the new state, then notifyDataSetChanged recolours
                // every row, because the row that was selected before may be anywhere in the list.
                for (TypeServiceClass tsc : list) {
                    tsc.isSelected = false;
                }
                item.isSelected = isSelected;
                onTypeClickedListener.onTypeClicked(item);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTypeClickedListener {
        void onTypeClicked(TypeServiceClass typeServiceClass);
    }
}

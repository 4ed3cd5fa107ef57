/*
 * Shows CleanerTime slots in a RecyclerView and keeps the selection flags in the CleanerTime
 * objects of the list it was given. A tap calls selectItem or selectAll, which change the flags in
 * that list and then redraw every row with notifyDataSetChanged. Disabled slots can't be picked.
 * In multi-select mode one extra row after the data toggles every enabled slot.
 */
package com.galdarix.sunflower.service.order.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import java.util.List;

public class CleanerTimeAdapter extends RecyclerView.Adapter<CleanerTimeAdapter.ViewHolder> {
    List<CleanerTime> list;
    boolean multiSelect;
    /**
     * Holds the state last set by the extra row. Any tap on a slot resets it to false, so the next
     * tap on the extra row selects all enabled slots again.
     */
    boolean selectAll = false;

    public CleanerTimeAdapter(List<CleanerTime> list, boolean multiSelect) {
        this.list = list;
        this.multiSelect = multiSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cleaner_time_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // In multi-select mode the extra last item toggles all enabled times
        if (position == list.size()) {
            holder.tvTime.setText("全部");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAll();
                }
            });
        } else {
            final CleanerTime item = list.get(position);
            holder.tvTime.setText(item.time);
            holder.tvTime.setSelected(item.isSelected);
            holder.tvTime.setEnabled(item.isEnable);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row in multi-select mode: with 5 slots the count is 6, and position 5 is the
        // toggle row.
        return multiSelect ? list.size() + 1 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void selectItem(CleanerTime item) {
        if (!item.isEnable) {
            return;
        }
        selectAll = false;
        // The new state is read before the single-select loop clears every flag. This lets a tap
        // on an already selected slot deselect it instead of selecting it again.
        boolean select = !item.isSelected;
        if (!multiSelect) {
            for (CleanerTime ct : list) {
                ct.isSelected = false;
            }
        }
        item.isSelected = select;
        notifyDataSetChanged();
    }

    private void selectAll() {
        selectAll = !selectAll;
        for (CleanerTime ct : list) {
            if (ct.isEnable) {
                ct.isSelected = selectAll;
            }
        }
        notifyDataSetChanged();
    }
}

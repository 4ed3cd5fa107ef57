/*
 * Shows flattened StoreInfoClass rows in a RecyclerView. Each inflated row contains three
 * sections, one per level. onBindViewHolder makes only the section matching the item's level
 * visible and fills its name. Level-3 rows also show an auth status label and open
 * PerfectInfoActivity for that item when tapped.
 */
package com.galdarix.sunflower.mine.storeinfo.model;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.storeinfo.PerfectInfoActivity;

import java.util.List;

public class StoreInfoClassAdapter extends RecyclerView.Adapter<StoreInfoClassAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference without copying; it must not be null.
     */
    List<StoreInfoClass> list;

    public StoreInfoClassAdapter(List<StoreInfoClass> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_info_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StoreInfoClass item = list.get(position);
        // Recycled rows may still carry a level-3 click listener
        holder.itemView.setOnClickListener(null);
        // Any level other than 1 or 2 falls to the last branch and is drawn as a level-3 row.
        if (item.level == 1) {
            holder.llLevel1.setVisibility(View.VISIBLE);
            holder.llLevel2.setVisibility(View.GONE);
            holder.llLevel3.setVisibility(View.GONE);
            holder.tvText1.setText(item.gc_name);
        } else if (item.level == 2) {
            holder.llLevel1.setVisibility(View.GONE);
            holder.llLevel2.setVisibility(View.VISIBLE);
            holder.llLevel3.setVisibility(View.GONE);
            holder.tvText2.setText(item.gc_name);
        } else {
            holder.llLevel1.setVisibility(View.GONE);
            holder.llLevel2.setVisibility(View.GONE);
            holder.llLevel3.setVisibility(View.VISIBLE);
            holder.tvText3.setText(item.gc_name);
            // Comparing from the literal keeps a null gc_auth from throwing. "1" shows pending
            // review, "2" completed, "3" review failed, and anything else, including null, not
            // completed. Statuses 2 and unknown share one text color.
            if ("1".equals(item.gc_auth)) {
                holder.tvAuth.setText("待审核");
                holder.tvAuth.setTextColor(Color.parseColor("#2C9B51"));
            } else if ("2".equals(item.gc_auth)) {
                holder.tvAuth.setText("已完善");
                holder.tvAuth.setTextColor(Color.parseColor("#A19FA5"));
            } else if ("3".equals(item.gc_auth)) {
                holder.tvAuth.setText("审核失败");
                holder.tvAuth.setTextColor(Color.parseColor("#AB4524"));
            } else {
                holder.tvAuth.setText("未完善");
                holder.tvAuth.setTextColor(Color.parseColor("#A19FA5"));
            }
            // item is final, so the listener opens this row's own entry. Rebinding a recycled row
            // replaces or clears the listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PerfectInfoActivity.intentTo(v.getContext(), item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the rows already flattened by switchList, so it includes every level.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_text1)
        TextView tvText1;
        @Bind(R.id.ll_level1)
        LinearLayout llLevel1;
        @Bind(R.id.tv_text2)
        TextView tvText2;
        @Bind(R.id.ll_level2)
        LinearLayout llLevel2;
        @Bind(R.id.tv_text3)
        TextView tvText3;
        @Bind(R.id.tv_auth)
        TextView tvAuth;
        @Bind(R.id.ll_level3)
        LinearLayout llLevel3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

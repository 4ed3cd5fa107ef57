/*
 * Shows category tabs from AssetFenleiBean entries and tracks the chosen tab through each bean's
 * select flag. "1" marks the selected tab with darker text and a visible underline. A tap sets
 * every flag to "0", sets "1" on the tapped entry, and reports the tapped position to the
 * Itemclick the owner supplied. Selection lives in the caller's beans, so the owner's list
 * reflects the choice at once. The rows restyle only when they are rebound, which this adapter
 * does not trigger itself.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean.AssetFenleiBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.holder.BottomClassHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

public class BottomClassAdapter extends RecyclerView.Adapter {
    List<AssetFenleiBean> bottomFenleiBeans;
    Context context;
    /**
     * The tap handler calls this without a null check, so setItemclick must be called before any
     * tab can be tapped.
     */
    Itemclick itemclick;

    public BottomClassAdapter(Context context, List<AssetFenleiBean> bottomFenleiBeans) {
        this.bottomFenleiBeans = bottomFenleiBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.asset_bottom_class_item, parent, false);

        return new BottomClassHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final AssetFenleiBean assetFenleiBean = bottomFenleiBeans.get(position);
        if (holder instanceof BottomClassHolder) {
            ((BottomClassHolder) holder).tv_content.setText(assetFenleiBean.getPmc_name());
            // A null select gets the normal colour and no underline.
            if (assetFenleiBean.getSelect() != null) {
                // Any value other than "1", such as "0", gets the same plain colour and hidden
                // underline as null. Both branches set colour and visibility, so a recycled row
                // never keeps the previous tab's style.
                if (assetFenleiBean.getSelect().equals("1")) {
                    ((BottomClassHolder) holder).v_line.setVisibility(View.VISIBLE);
                    ((BottomClassHolder) holder).tv_content.setTextColor(ContextCompat.getColor(context, R.color.cloud_asset_text_color_dark_black));
                } else {
                    ((BottomClassHolder) holder).tv_content.setTextColor(ContextCompat.getColor(context, R.color.cloud_asset_text_color_black));
                    ((BottomClassHolder) holder).v_line.setVisibility(View.GONE);
                }
            }else{
                ((BottomClassHolder) holder).tv_content.setTextColor(ContextCompat.getColor(context, R.color.cloud_asset_text_color_black));
                ((BottomClassHolder) holder).v_line.setVisibility(View.GONE);
            }

            ((BottomClassHolder) holder).tv_content.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Clearing every flag first leaves at most one entry at "1". For example, with
                    // three tabs and a tap on position 2, the flags become "0", "0", "1".
                    for (int i = 0; i < bottomFenleiBeans.size(); i++) {
                        bottomFenleiBeans.get(i).setSelect("0");
                    }
                    bottomFenleiBeans.get(position).setSelect("1");
                    // The callback runs only after the flags are updated, so a listener that
                    // redraws or reads the list sees the new selection.
                    itemclick.click(position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bottomFenleiBeans.size();
    }

    public void setItemclick(Itemclick itemclick){
        this.itemclick = itemclick;
    }

    /**
     * Implemented by the owner; it receives the adapter position of the tapped tab, not a category
     * id.
     */
    public interface Itemclick{
        void click(int position);
    }
}

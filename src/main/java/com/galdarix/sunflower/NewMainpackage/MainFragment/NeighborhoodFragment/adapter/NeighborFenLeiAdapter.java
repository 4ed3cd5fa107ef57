/*
 * Shows a list of neighbourhood categories as tappable titles, one row per NeightborClassBean.
 * Each row displays the bean's classify name, and its background comes from the bean's select
 * flag. A tap only passes the row position to the Itemclick callback registered with setItemclick.
 * The adapter never changes select itself, so the owner must update the beans and refresh the
 * adapter to move the highlight.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborClassBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.holder.NeighborClassHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

//邻里邻居分类的adapter
public class NeighborFenLeiAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so edits the caller makes to the beans (such as their select flags) show
     * on the next bind.
     */
    List<NeightborClassBean> neightborClassBeans;
    Context context;
    public NeighborFenLeiAdapter(Context context,List<NeightborClassBean> neightborClassBeans){
        this.neightborClassBeans = neightborClassBeans;
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only one view type exists, so every row uses item_neighbor_fenlei and a
        // NeighborClassHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neighbor_fenlei,parent,false);
        return new NeighborClassHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NeightborClassBean listBean = neightborClassBeans.get(position);
        if (holder instanceof NeighborClassHolder){
            ((NeighborClassHolder) holder).tv_title.setText(listBean.getClassify_name());

            ((NeighborClassHolder) holder).tv_title.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // itemclick is called without a null check, so setItemclick must be called
                    // before any title can be tapped.
                    itemclick.click(position);
                }
            });

            // A select of "0" gives the white background and any other value gives the dark grey
            // one; getSelect must not be null because equals is called on it.
            if (listBean.getSelect().equals("0")){
                ((NeighborClassHolder) holder).tv_title.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_white_nostroke));
            }else{
                ((NeighborClassHolder) holder).tv_title.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_grey_dark));
            }
        }
    }

    @Override
    public int getItemCount() {
        return neightborClassBeans.size();
    }

    public void setItemclick(Itemclick itemclick) {
        this.itemclick = itemclick;
    }

    /**
     * Set through setItemclick and read only inside the title click listener.
     */
    Itemclick itemclick;
    public interface Itemclick{
        void click(int position);
    }
}

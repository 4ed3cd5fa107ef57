/*
 * Binds BottomListbean entries to AssetBottomHolder rows inflated from asset_bottom_list_item.
 * Each row shows text fields, a Glide-loaded avatar and a nested three-column grid of images. The
 * single id string is shared by every row, and rows bound before setId is called see it as null.
 * The adapter reads the caller's list directly, so changes to that list appear only after the
 * owner notifies the adapter.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.Car.CarDetailsActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.SellDetailsActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean.BottomListbean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.holder.AssetBottomHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

/**
 * Lists posted entries with poster, project, price, description, images and time. The value set
 * through setId decides which details screen a tap opens.
 */
public class AssetAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, not a copy. getItemCount, every bind and every tap read it
     * directly.
     */
    List<BottomListbean> bottomList;
    Context context;
    /**
     * Stays null until setId is called.
     */
    String id;

    public AssetAdapter(Context context, List<BottomListbean> bottomList) {
        this.bottomList = bottomList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.asset_bottom_list_item, parent, false);

        return new AssetBottomHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final BottomListbean bottomFenleiBean = bottomList.get(position);
        // onCreateViewHolder creates only AssetBottomHolder rows, so this branch is the one that
        // fills every row.
        if (holder instanceof AssetBottomHolder) {

            // For id "6" the type-and-area line is hidden; any other id shows it.
            if(id!=null&&id.equals("6")){
                ((AssetBottomHolder) holder).tv_huxing.setVisibility(View.GONE);
            }else{
                ((AssetBottomHolder) holder).tv_huxing.setVisibility(View.VISIBLE);
            }

            ((AssetBottomHolder) holder).ll_content.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A null id makes the tap do nothing. "6" opens the car details screen, and
                    // any other value opens the sell details screen; both receive the entry's id.
                    // The entry is read again by the position captured at bind time, so it is
                    // whatever the list holds at that index when the tap happens.
                    if(id!=null){
                        if(id.equals("6")){
                            CarDetailsActivity.Intentto(context,bottomList.get(position).getId());
                        }else{
                            SellDetailsActivity.Intent(context,bottomList.get(position).getId());
                        }
                    }
                }
            });

            final List<String> data = bottomFenleiBean.getImage_list();
            ((AssetBottomHolder) holder).rv_image.setLayoutManager(new GridLayoutManager(context,3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new ImageAdapter is built on every bind from this entry's image list, so a
            // recycled row never keeps the previous entry's images.
            ImageAdapter imageAdapter = new ImageAdapter(data);
            ((AssetBottomHolder) holder).rv_image.setAdapter(imageAdapter);
            ((AssetBottomHolder) holder).tv_name.setText(bottomFenleiBean.getNick_name());
            ((AssetBottomHolder) holder).tv_project_name.setText(bottomFenleiBean.getProject_name());
            ((AssetBottomHolder) holder).tv_money.setText(bottomFenleiBean.getPrm_money());
            ((AssetBottomHolder) holder).tv_content.setText(bottomFenleiBean.getPrm_desc());
            ((AssetBottomHolder) holder).tv_huxing.setText(bottomFenleiBean.getPrm_manage_type_name()+bottomFenleiBean.getPrm_area());
            // Glide loads the avatar into this row's view. When the row is rebound, the new
            // request replaces the old one for that view.
            Glide.with(context)
                    .load(bottomFenleiBean.getMember_avatar())
                    .into(((AssetBottomHolder) holder).iv_c);
            ((AssetBottomHolder) holder).tv_time.setText(bottomFenleiBean.getCreated_date());
        }
    }

    @Override
    public int getItemCount() {
        return bottomList.size();
    }

    /**
     * Sets the mode used by every row for both visibility and tap target. Rows already on screen
     * keep their old state until they are rebound.
     */
    public void setId(String id){
        this.id = id;
    }
}

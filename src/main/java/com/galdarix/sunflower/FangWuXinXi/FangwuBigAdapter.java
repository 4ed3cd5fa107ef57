/*
 * Adapter for the large image list. Each row loads one URL from the given list with xUtils and
 * hides the text view. The list is shared with FangWuXinXiDetails, which clears and refills it and
 * then notifies this adapter. Tapping an image opens ImageViewPagerActivity with only that image
 * and with deletion turned off.
 */
package com.galdarix.sunflower.FangWuXinXi;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.ImageViewPagerActivity;

import org.xutils.x;

public class FangwuBigAdapter extends RecyclerView.Adapter {
    List<String> biglist;
    public FangwuBigAdapter(List<String> biglist) {

        // Keeps the caller's list object itself, so the caller's changes appear after
        // notifyDataSetChanged.
        this.biglist=biglist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.fangwuxinxi_item_big,parent,false);
        return new FangwuxinxiHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FangwuxinxiHolder holder1=(FangwuxinxiHolder)holder;
        x.image().bind(holder1.image,biglist.get(position));
        // Shares FangwuxinxiHolder with the thumbnail adapter; the label it carries is hidden in
        // large rows.
        holder1.tv.setVisibility(View.GONE);
        holder1.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> images = new ArrayList<>();
                // A one-element list, so the viewer shows just the tapped image and none of its
                // neighbours.
                images.add(biglist.get(position));
                Intent intent = new Intent(view.getContext(), ImageViewPagerActivity.class);

                intent.putExtra(ImageViewPagerActivity.EXTRA_SHOW_DELETE, false);

                intent.putStringArrayListExtra(ImageViewPagerActivity.EXTRA_IMAGES,images);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return biglist.size();
    }
}

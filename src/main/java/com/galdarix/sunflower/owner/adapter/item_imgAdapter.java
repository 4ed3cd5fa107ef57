/*
 * Builds each row in code rather than from a layout: a square ImageView 24 dp on a side. Glide
 * loads member_avatar into it with a circle crop, and a placeholder shows until the picture
 * arrives.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.model.EvaluateList;

import java.util.List;

/**
 * The avatars of the members who liked a comment, one small round picture each.
 */
public class item_imgAdapter extends RecyclerView.Adapter<item_imgAdapter.ViewHolder> {

    private final List<EvaluateList.count_good_images> images;
    private final Context context;

    public item_imgAdapter(List<EvaluateList.count_good_images> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 24 dp to pixels with the screen density, and the cast drops any fraction. For
        // example, density 3.0 gives 72 px, and density 1.33 gives 31.92, which becomes 31 px.
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide replaces any earlier load on a recycled view with this one, so a reused row shows
        // only its own avatar, with R.mipmap.home_default until the picture is loaded.
        Glide.with(context).load(images.get(position).member_avatar)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.home_default))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing; onBindViewHolder is never called in
        // that case.
        return images == null ? 0 : images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}

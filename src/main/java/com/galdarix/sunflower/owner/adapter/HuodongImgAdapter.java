/*
 * Shows a row of image URLs, loading each with the xUtils image loader, and opens
 * ImageViewPagerActivity at the tapped index with the full list. The constructor copies the given
 * URLs into the adapter's own list. getItemCount keeps one item even when that list is empty, so a
 * default image still appears. Empty-string entries also get the default image and no click
 * handler.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.ImageViewPagerActivity;

import org.xutils.x;

public class HuodongImgAdapter extends RecyclerView.Adapter<HuodongImgAdapter.ImageViewHolder> {

    /**
     * Created here and only added to, so it is never null; addAll in the constructor throws if
     * given a null list.
     */
    List<String> images = new ArrayList<>();

    public HuodongImgAdapter(List<String> images) {
        this.images.addAll(images);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imghuodong, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        // The size check covers the single placeholder row: with no images, position is 0 and must
        // not index the list.
        if(images.size()>0){
            if(!images.get(position).equals("")){
                x.image().bind(holder.imageView,images.get(position));
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), ImageViewPagerActivity.class);
                        intent.putExtra(ImageViewPagerActivity.EXTRA_SHOW_DELETE, false);
                        // The cast holds because images is always the ArrayList created on the
                        // field. The viewer receives every URL, including empty ones, with
                        // EXTRA_INDEX set to the tapped position, for example 2 for the third
                        // image.
                        intent.putStringArrayListExtra(ImageViewPagerActivity.EXTRA_IMAGES, (ArrayList<String>) images);
                        intent.putExtra(ImageViewPagerActivity.EXTRA_INDEX, position);
                        v.getContext().startActivity(intent);
                    }
                });
            }else{
                // The default picture is set as the background, while loaded images are bound by
                // x.image().
                holder.imageView.setBackgroundResource(R.mipmap.repair_defualt_img);
            }
        }else{
            holder.imageView.setBackgroundResource(R.mipmap.repair_defualt_img);
        }


    }

    // With no images, one placeholder item is still shown
    @Override
    public int getItemCount() {
        return images==null||images.size()==0?1:images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imageView)
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

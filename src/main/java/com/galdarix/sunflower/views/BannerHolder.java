/*
 * Builds and fills one banner page for the convenientbanner library: createView makes a
 * centre-cropped ImageView and keeps it, and UpdateUI loads the banner's image into that view, so
 * UpdateUI must come after createView.
 */
package com.galdarix.sunflower.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.model.Banner;

/**
 * A banner page: the banner's picture across the whole page.
 */
public class BannerHolder implements Holder<Banner> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Banner data) {
        imageView.setContentDescription(data.banner_title);
        // Glide loads the image asynchronously and sizes the request to this view.
        Glide.with(context).load(data.banner_img).into(imageView);
    }
}

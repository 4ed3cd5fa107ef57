/*
 * Wraps Glide image loading: one variant center-crops and uses the same error image as placeholder
 * and on failure, the other loads with default options.
 */
package com.cysanor.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cysanor.base.R;

public class GlideUtils {


    /**
     * 加载图片，占位图为正方形
     */
    public static void loadSquare(Context context, String path, ImageView imageView) {

        // The RESOURCE disk cache below stores the transformed, center-cropped result, not the
        // original file.
        RequestOptions options = new RequestOptions();

        options.centerCrop();

        //缓存
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        //错误图
        options.error(R.mipmap.img_error);
        //占位图
        options.placeholder(R.mipmap.img_error);

        // Turns off the transition, so the placeholder is replaced by the image at once.
        options.dontAnimate();

        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * 加载图片正常的效果
     */
    public static void load(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

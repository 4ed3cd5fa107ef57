/*
 * Stand-in for xUtils3's entry point (org.xutils.x), which no registry serves: the application
 * it was initialised with, and image loading handed on to Glide.
 */
package org.xutils;

import android.app.Application;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import org.xutils.image.ImageOptions;

public final class x {

    private static Application app;

    private x() {
    }

    public static Application app() {
        // Before Ext.init this gives null, unlike xUtils3, whose app() throws a RuntimeException
        // asking for x.Ext.init to be called.
        return app;
    }

    public static ImageManager image() {
        return new ImageManager();
    }

    public static class Ext {
        public static void init(Application application) {
            app = application;
        }
    }

    public static class ImageManager {
        public void bind(ImageView view, String url) {
            Glide.with(view.getContext()).load(url).into(view);
        }

        /** Loads the picture with the options' scale type, failure picture, size and fade-in. */
        public void bind(ImageView view, String url, ImageOptions options) {
            if (options.getImageScaleType() != null) {
                view.setScaleType(options.getImageScaleType());
            }
            RequestOptions request = new RequestOptions();
            if (options.getFailureDrawableId() != 0) {
                request = request.error(options.getFailureDrawableId());
            }
            if (options.getWidth() > 0 && options.getHeight() > 0) {
                request = request.override(options.getWidth(), options.getHeight());
            }
            RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(view.getContext()).load(url).apply(request);
            if (options.isFadeIn()) {
                builder = builder.transition(DrawableTransitionOptions.withCrossFade());
            }
            builder.into(view);
        }
    }
}

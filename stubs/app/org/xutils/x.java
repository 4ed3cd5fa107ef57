/*
 * Stand-in for xUtils3's entry point (org.xutils.x), which no registry serves: the application
 * it was initialised with, and image loading handed on to Glide.
 */
package org.xutils;

import android.app.Application;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class x {

    private static Application app;

    private x() {
    }

    public static Application app() {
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
    }
}

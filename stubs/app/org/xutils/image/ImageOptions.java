/*
 * Stand-in for xUtils3's ImageOptions (org.xutils, not served): how x.image().bind shows a
 * picture (scale types, the picture shown when loading fails, the size, fading in).
 */
package org.xutils.image;

import android.widget.ImageView;

public class ImageOptions {

    private boolean fadeIn;
    private int failureDrawableId;
    private ImageView.ScaleType imageScaleType;
    private int width;
    private int height;

    public boolean isFadeIn() {
        return fadeIn;
    }

    public int getFailureDrawableId() {
        return failureDrawableId;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        public Builder setFadeIn(boolean fadeIn) {
            options.fadeIn = fadeIn;
            return this;
        }

        public Builder setFailureDrawableId(int id) {
            options.failureDrawableId = id;
            return this;
        }

        public Builder setImageScaleType(ImageView.ScaleType type) {
            options.imageScaleType = type;
            return this;
        }

        /** No placeholder picture is set, so its scale type has no effect. */
        public Builder setPlaceholderScaleType(ImageView.ScaleType type) {
            // The scale type is dropped here, unlike xUtils3, whose Builder keeps it for the
            // picture shown while loading.
            return this;
        }

        public Builder setSize(int width, int height) {
            options.width = width;
            options.height = height;
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}

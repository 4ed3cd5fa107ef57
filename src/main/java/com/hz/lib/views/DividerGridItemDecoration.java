/*
 * Reserves size pixels on the right and bottom of every item and paints lines there in the
 * builder's colour. Builder collects the size and colour, and the constructor copies them once, so
 * changing the builder later doesn't affect an existing decoration.
 */
package com.hz.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Lines of the builder's size and colour along the right and bottom of each grid cell. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    /**
     * If color() is never called the colour stays 0, which is fully transparent.
     */
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Builder builder) {
        size = builder.size;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the same offsets, so the first column and row get no line on their left
        // or top.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children attached now are drawn; each gets two rectangles.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs size pixels past the bottom, so it also fills the corner where
            // two lines meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The bottom strip spans only the cell's own width, since the right strip already
            // covers the corner.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }

    public static class Builder {
        /**
         * Needed only to turn colour resources into colours.
         */
        private final Context context;
        /**
         * One pixel unless size() is called.
         */
        private int size = 1;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /** The line width in pixels. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /** The line colour, a colour resource. */
        public Builder color(int colorRes) {
            // Resolved at once, so the builder keeps a plain colour value.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /**
         * Returns the builder itself, which is what the decoration's constructor takes.
         */
        public Builder build() {
            return this;
        }
    }
}

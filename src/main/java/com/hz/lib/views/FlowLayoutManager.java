/*
 * Places every adapter item on each layout pass, wrapping to a new row when the next one won't fit
 * the padded width, and records the height of the rows it filled for getTotalHeight.
 */
package com.hz.lib.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Lays the items out left to right, starting a new row when one is full (like tags). */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private int totalHeight;

    public FlowLayoutManager(Context context) {
        this.context = context;
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first means every pass re-adds all the children from scratch instead of
        // stacking them onto the old ones.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A row wraps only if it already holds an item. With left 0, right 300 and x 250, an
            // 80-wide item (330 > 300) starts the next row, while an item wider than 300 at x = 0
            // stays on its row and overflows.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // With no items, y stays at the top padding and rowHeight at 0, so the height is 0.
        totalHeight = y + rowHeight - getPaddingTop();
    }

    /** The height the laid-out rows take, without the padding. */
    public int getTotalHeight() {
        return totalHeight;
    }
}

/*
 * With vertical scrolling switched off, the surrounding view does the scrolling, and auto-measure
 * lets the grid size itself to its content.
 */
package com.hz.lib.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A grid that measures all its rows, so it can sit inside a scrolling view. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

/*
 * Vertical scrolling is off so the parent scrolls, and auto-measure sizes the list to all its
 * items.
 */
package com.hz.lib.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical list that measures all its rows, so it can sit inside a scrolling view. */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

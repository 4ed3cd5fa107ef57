/*
 * Keeps a grid meant to hold at most one image, followed by the add cell. reSetItem swaps the
 * current image for a new one, and addTopItem puts a path before any others.
 */
package com.galdarix.sunflower.mine.apply.model;

import android.content.Context;

/**
 * One image at most: the image shown first, then the "add" cell that replaces it.
 */
public class ApplyImageSingleAdapter extends ApplyImageAdapter {

    public ApplyImageSingleAdapter(Context context) {
        super(context);
    }

    public void addTopItem(String path) {
        // Nothing here limits the list to one entry; reSetItem is the method that keeps it to one.
        list.add(0, path);
        notifyDataSetChanged();
    }

    public void reSetItem(String path) {
        // Clearing first means the list then holds exactly the new path, so the grid shows that
        // image plus the add cell.
        list.clear();
        addItem(path);
    }
}

/*
 * Keeps the merchant's authorization image grid on top of the shared image grid. It adds a way to
 * insert an image at index 0, hides the delete mark on that index, and reports deletions through
 * its own callback.
 */
package com.galdarix.sunflower.mine.apply.model;

import android.content.Context;

/**
 * The merchant's authorization images: item 0 is a fixed first item that is never deleted, the
 * uploaded images follow it, and the "add" cell comes last.
 */
public class ApplyGsImageAdapter extends ImageGridAdapter {
    private DeleteGsUrl deleteGsUrl;

    public ApplyGsImageAdapter(Context context) {
        super(context);
    }

    /**
     * Inserting at index 0 shifts every uploaded image one place down, so their positions as seen
     * by the callback grow by one.
     */
    public void addFirstItem(String path) {
        list.add(0, path);
        notifyDataSetChanged();
    }

    public void setDeleteUrl(DeleteGsUrl deleteGsUrl) {
        this.deleteGsUrl = deleteGsUrl;
    }

    @Override
    protected boolean deletable(int position) {
        // Index 0 never shows a delete mark, even when deleting is switched on.
        return isShowDelete && position != 0;
    }

    @Override
    protected void deleted(int position) {
        // The base adapter has already taken the image out of the grid before this runs, so with
        // no listener set the removal still happens and only the report is lost.
        if (deleteGsUrl != null) {
            deleteGsUrl.deleteimg(position);
        }
    }

    public interface DeleteGsUrl {
        void deleteimg(int position);
    }
}

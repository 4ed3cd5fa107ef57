/*
 * Shows picked image paths in a grid that ends in one extra "add" cell, and lets the user delete
 * images. The shared ImageGridAdapter holds the path list, loads each image and draws the add cell
 * at index list.size(). A tap on a delete mark removes the path, redraws the grid and only then
 * calls deleted(position). Subclasses decide which positions may be deleted and whom to tell.
 * Hosts fill the list with setDatas or addItem and switch the delete marks with setIsShowDelete.
 */
package com.galdarix.sunflower.mine.apply.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galdarix.sunflower.R;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked images in a grid, followed by one "add" cell. With delete shown, an image's delete mark
 * drops it from the grid and tells the host its position.
 */
public class ApplyImageAdapter extends ImageGridAdapter {
    /**
     * Host callback told the list index of each deleted image; it may stay null.
     */
    private DeleteUrl deleteUrl;

    public ApplyImageAdapter(Context context) {
        super(context);
    }

    public void setDeleteUrl(DeleteUrl deleteUrl) {
        this.deleteUrl = deleteUrl;
    }

    @Override
    protected void deleted(int position) {
        // With no listener the image still leaves the grid, because the base removes it before
        // calling here.
        if (deleteUrl != null) {
            deleteUrl.delete(position);
        }
    }

    public interface DeleteUrl {
        void delete(int position);
    }
}

/** The grid of images and "add" cell that the image adapters share. */
abstract class ImageGridAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Only image paths are stored here; the add cell is never in the list.
     */
    protected List<String> list = new ArrayList<>();
    /**
     * Off by default, so no delete marks show until the host turns them on.
     */
    protected boolean isShowDelete = false;

    ImageGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given paths into the adapter's own list, so later changes to the caller's list do
     * not reach the grid.
     */
    public void setDatas(List<String> datas) {
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public void addItem(String path) {
        list.add(path);
        notifyDataSetChanged();
    }

    public void setIsShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the paths for the trailing add cell; an empty list still gives a count of
        // 1.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path, so its position yields null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Whether the image at position may show its delete mark. */
    protected boolean deletable(int position) {
        return isShowDelete;
    }

    /** Tells the host which image was deleted. */
    protected abstract void deleted(int position);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, so every field that differs between cells is set
        // again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_image, parent, false);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        // The position equal to the list size is the add cell; with 2 images that is position 2.
        if (position == list.size()) {
            ivImage.setImageResource(R.mipmap.ic_add);
            // The delete mark is hidden here because a recycled image cell may have left it
            // visible.
            ivDelete.setVisibility(View.GONE);
            return view;
        }
        // The placeholder is set first so a recycled cell does not keep showing its previous image
        // while the new one loads.
        ivImage.setImageResource(R.mipmap.common_img_default);
        x.image().bind(ivImage, list.get(position));
        // Set on every bind, because deletable can differ per position and per call to
        // setIsShowDelete.
        ivDelete.setVisibility(deletable(position) ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position captured at bind time is used. With images A, B and C,
                // tapping B's mark removes index 1, the grid redraws as A and C, and the host is
                // then told 1.
                list.remove(position);
                notifyDataSetChanged();
                // The host is told after the list has changed, so its own records should drop the
                // same index.
                deleted(position);
            }
        });
        return view;
    }
}

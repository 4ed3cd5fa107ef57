/*
 * Backs a grid of picture URLs plus one trailing add cell: getCount is the URL count plus one, and
 * the position past the last URL draws the add icon. Delete marks show only after
 * setIsShowDelete(true). Tapping one removes the URL from the adapter's own copy and then reports
 * its index to DeleteUrl, so a listener keeping a parallel list must keep it in the same order.
 */
package com.galdarix.sunflower.mine.storeinfo.model;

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
 * The store's certificate pictures in a grid, with an add cell last. A picture's delete mark
 * removes it and tells DeleteUrl which one went.
 */
public class StoreInfoImageAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The adapter's own copy: setDatas copies the given list, so later changes to the caller's
     * list do not show here.
     */
    private final List<String> datas = new ArrayList<>();
    private DeleteUrl deleteUrl;
    private boolean isShowDelete;

    public StoreInfoImageAdapter(Context context) {
        this.context = context;
    }

    public void setDeleteUrl(DeleteUrl deleteUrl) {
        this.deleteUrl = deleteUrl;
    }

    public void setIsShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        notifyDataSetChanged();
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addItem(String url) {
        datas.add(url);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Always at least 1, so an empty list still shows the add cell.
        return datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so its position returns null.
        return position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_store_info_image, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_image);
        View delete = view.findViewById(R.id.iv_delete);
        if (position < datas.size()) {
            x.image().bind(image, datas.get(position));
            // Set on every bind because recycled views may come from the add cell, which hides the
            // mark.
            delete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when this row was bound; notifyDataSetChanged rebinds
                    // the rows so each mark gets its new index.
                    datas.remove(position);
                    notifyDataSetChanged();
                    if (deleteUrl != null) {
                        // Called after the removal with the old index: deleting index 1 of [a, b,
                        // c] leaves [a, c] and reports 1.
                        deleteUrl.delete(position);
                    }
                }
            });
        } else {
            // The add cell; no click listener is set on it here.
            image.setImageResource(R.mipmap.ic_add);
            delete.setVisibility(View.GONE);
        }
        return view;
    }

    public interface DeleteUrl {
        void delete(int position);
    }
}

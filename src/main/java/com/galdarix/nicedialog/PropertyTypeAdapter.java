/*
 * Adapter that writes each string of its list into the tv_property_type text of the row layout
 * passed in, so that layout must contain that id.
 */
package com.galdarix.nicedialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.R;

import java.util.List;

/** The rows of a bottom choice dialog: one text per row. */
public class PropertyTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PropertyTypeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_property_type, item);
    }
}

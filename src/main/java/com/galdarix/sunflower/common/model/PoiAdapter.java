/*
 * Shows AMap point-of-interest results in a list, each row giving the place title and, below it,
 * the district name joined to the place snippet. The constructors only pass their arguments
 * through to ArrayAdapter. getView inflates its own layout, so the resource and text-view ids
 * given to a constructor do not shape the rows.
 */
package com.galdarix.sunflower.common.model;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.galdarix.sunflower.R;

import java.util.List;

public class PoiAdapter extends ArrayAdapter<PoiItem> {
    public PoiAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public PoiAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public PoiAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull PoiItem[] objects) {
        super(context, resource, objects);
    }

    public PoiAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull PoiItem[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public PoiAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<PoiItem> objects) {
        super(context, resource, objects);
    }

    public PoiAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List<PoiItem> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Each call inflates item_poi, so that layout must contain tv_title and tv_address.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi, parent, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        PoiItem item = getItem(position);
        tvTitle.setText(item.getTitle());
        // No separator is added: district "Xihu" and snippet "No. 1 Road" give "XihuNo. 1 Road",
        // and a null part turns into the text "null".
        tvAddress.setText(item.getAdName() + item.getSnippet());
        return view;
    }
}

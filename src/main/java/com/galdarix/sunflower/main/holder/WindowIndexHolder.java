/*
 * Looks up the tile's three views once, when the holder is made. Whoever binds the tile can then
 * use these public fields without searching the view tree again on each bind.
 */
package com.galdarix.sunflower.main.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

/**
 * One tile of the window menu: icon, name and the whole tile as the click target.
 */
public class WindowIndexHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView tv_name;
    public LinearLayout ll_all;

    public WindowIndexHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        tv_name = itemView.findViewById(R.id.tv_name);
        ll_all = itemView.findViewById(R.id.ll_all);
    }
}

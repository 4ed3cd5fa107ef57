/*
 * Finds the row's image and text views once, when the holder is made, so binding reuses them. A
 * layout without those ids leaves the fields null.
 */
package com.galdarix.sunflower.FangWuXinXi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.sunflower.R;

/**
 * One picture of the house with its name.
 */
public class FangwuxinxiHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView tv;

    public FangwuxinxiHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        tv = itemView.findViewById(R.id.tv);
    }
}

/*
 * Caches the image, title and outer layout of one classification item. They are looked up once
 * from the item view, so an adapter can fill them directly on each bind.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class FenLeiHolder extends RecyclerView.ViewHolder {
    public  ImageView iv_image;
    public LinearLayout ll_all;
    public TextView tv_title;
    public FenLeiHolder(View itemView) {
        super(itemView);
       iv_image = itemView.findViewById(R.id.iv_image);
       ll_all = itemView.findViewById(R.id.ll_all);
       tv_title = itemView.findViewById(R.id.tv_title);
    }
}

/*
 * RecyclerView view holder that looks up four child views of one item layout once, when it is
 * built, and exposes them as public fields for an adapter to fill.
 */
package com.galdarix.sunflower.Mineface.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class FaceAddHolder  extends RecyclerView.ViewHolder {
    public ImageView add_image;
    public ImageView delete_image;
    public LinearLayout ll_bottom;
    public TextView name;

    public FaceAddHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id missing from the inflated layout, so the layout
        // given here needs all four ids.
        add_image=itemView.findViewById(R.id.add_image);
        delete_image=itemView.findViewById(R.id.delete_image);
        ll_bottom=itemView.findViewById(R.id.ll_bottom);
        name=itemView.findViewById(R.id.name);
    }
}

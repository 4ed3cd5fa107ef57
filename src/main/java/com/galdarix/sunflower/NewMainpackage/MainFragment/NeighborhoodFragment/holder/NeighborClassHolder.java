/*
 * Holds one list row and finds its tv_title TextView once in the constructor, so binding does not
 * repeat the view lookup.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class NeighborClassHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public NeighborClassHolder(View itemView) {
        super(itemView);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
    }
}

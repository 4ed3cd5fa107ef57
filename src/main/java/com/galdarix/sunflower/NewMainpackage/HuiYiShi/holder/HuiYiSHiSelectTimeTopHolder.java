/*
 * Holds the two text views of a section-header row. They are looked up once when the holder is
 * made, so binding only sets their text.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

/**
 * Section header of the time-slot list: the half of the day and its hours.
 */
public class HuiYiSHiSelectTimeTopHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView time;

    public HuiYiSHiSelectTimeTopHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        time = (TextView) itemView.findViewById(R.id.time);
    }
}

/*
 * Holds one row view of a RecyclerView list and looks up its check_time text view once, so later
 * binding can set the text directly.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class HuiYiSHiSelectTimeBottomHolder extends RecyclerView.ViewHolder {
    public TextView check_time;

    public HuiYiSHiSelectTimeBottomHolder(View itemView) {
        super(itemView);
        check_time = (TextView) itemView.findViewById(R.id.check_time);
    }
}

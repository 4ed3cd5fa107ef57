/*
 * Row holder that looks up the time text, the comtent text and the divider line once per inflated
 * row, so binding only has to set their values.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class YeZhu360JiaoHuHolder extends RecyclerView.ViewHolder {
    public TextView time ,comtent;
    public View line;

    public YeZhu360JiaoHuHolder(View itemView) {
        super(itemView);
        time = itemView.findViewById(R.id.time);
        comtent = itemView.findViewById(R.id.comtent);
        line = itemView.findViewById(R.id.line);
    }
}

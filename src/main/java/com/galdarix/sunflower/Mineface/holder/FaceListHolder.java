/*
 * RecyclerView view holder that resolves five child views of a list row once, when it is built, so
 * an adapter can fill them on every bind without searching the view tree again.
 */
package com.galdarix.sunflower.Mineface.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class FaceListHolder extends RecyclerView.ViewHolder {
    public TextView type;
    public TextView name;
    public TextView room_number;
    public TextView up_data;
    public  LinearLayout ll_all;
    public FaceListHolder(View itemView) {
        super(itemView);
        // Any id absent from the row layout leaves its field null, and the adapter would then fail
        // when it writes to it.
        type=itemView.findViewById(R.id.type);
        name=itemView.findViewById(R.id.name);
        room_number=itemView.findViewById(R.id.room_number);
        up_data=itemView.findViewById(R.id.up_data);
        ll_all=itemView.findViewById(R.id.ll_all);
    }
}

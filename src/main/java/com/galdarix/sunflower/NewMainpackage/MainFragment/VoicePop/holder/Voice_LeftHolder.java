/*
 * Row holder that caches the tv_left text view from the inflated item layout once, so an adapter
 * can set its text on each bind.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class Voice_LeftHolder extends RecyclerView.ViewHolder {
    public TextView tv_left;

    public Voice_LeftHolder(View itemView) {
        super(itemView);
        tv_left = (TextView) itemView.findViewById(R.id.tv_left);
    }

}

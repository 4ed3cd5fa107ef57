/*
 * Row holder that caches the tv_right text view from the inflated item layout once, so an adapter
 * can set its text on each bind.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class Voice_RightHolder extends RecyclerView.ViewHolder{
    public    TextView tv_right;
    public Voice_RightHolder(View itemView) {
        super(itemView);
        tv_right=(TextView)itemView.findViewById(R.id.tv_right);
    }
}

/*
 * View holder that looks up the five child views of one list row once, in the constructor, and
 * keeps them in public fields so an adapter can fill them on bind without repeated findViewById
 * calls; a row layout lacking one of these ids leaves that field null.
 */
package com.galdarix.sunflower.daojiafuwu.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class DaoJiaFuwuHolder extends RecyclerView.ViewHolder {

    public TextView title_little;
    public ImageView image;
    public TextView miaoshu;
    public TextView cantuan;
    public TextView chengtuan;

    public DaoJiaFuwuHolder(View itemView) {
        super(itemView);

        title_little = (TextView) itemView.findViewById(R.id.title_little);
        image = (ImageView) itemView.findViewById(R.id.image);
        miaoshu = (TextView) itemView.findViewById(R.id.miaoshu);
        cantuan = (TextView) itemView.findViewById(R.id.cantuan);
        chengtuan = (TextView) itemView.findViewById(R.id.chengtuan);
    }
}

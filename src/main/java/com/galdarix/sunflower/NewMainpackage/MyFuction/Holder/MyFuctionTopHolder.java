/*
 * RecyclerView row holder that looks up two ImageViews, a title TextView and the RelativeLayout
 * container once, when the row is created, and keeps them in public fields so an adapter can fill
 * them without repeated findViewById calls.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class MyFuctionTopHolder extends RecyclerView.ViewHolder {
    public ImageView iv_jiaobiao, iv_image;
    public TextView tv_title;
    public RelativeLayout rl_all;

    public MyFuctionTopHolder(View itemView) {
        super(itemView);
        iv_jiaobiao= (ImageView) itemView.findViewById(R.id.iv_jiaobiao);
        iv_image= (ImageView) itemView.findViewById(R.id.iv_image);
        tv_title= (TextView) itemView.findViewById(R.id.tv_title);
        rl_all= (RelativeLayout) itemView.findViewById(R.id.rl_all);
    }
}

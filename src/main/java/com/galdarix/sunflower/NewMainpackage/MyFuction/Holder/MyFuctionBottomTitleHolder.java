/*
 * RecyclerView row holder that looks up its single title TextView once, when the row is created,
 * so binding can reuse it.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class MyFuctionBottomTitleHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;

    public MyFuctionBottomTitleHolder(View itemView) {
        super(itemView);
        tv_title= (TextView) itemView.findViewById(R.id.tv_title);
    }
}

/*
 * Holds the views of a bill title row (its container, date text and circle image), found once in
 * the constructor so that a RecyclerView adapter can reuse them on every bind.
 */
package com.galdarix.sunflower.bill.Holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

/**
 * 账单标题
 */
public class ItemBillTitleHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_title;
    public TextView date;
    public ImageView img_circle;

    public ItemBillTitleHolder(View itemView) {
        super(itemView);
        ll_title = (LinearLayout) itemView.findViewById(R.id.ll_title);
        date = (TextView) itemView.findViewById(R.id.date);
        img_circle = (ImageView) itemView.findViewById(R.id.img_circle);
    }
}

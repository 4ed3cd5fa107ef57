/*
 * Holds the two text views of a bill content row, looked up once when the holder is created so
 * that each bind can fill them without searching again.
 */
package com.galdarix.sunflower.bill.Holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

/**
 * 账单内容
 */
public class ItemBillContentHolder extends RecyclerView.ViewHolder {

    public TextView tv_classification;
    public TextView tv_amount;

    public ItemBillContentHolder(View itemView) {
        super(itemView);
        tv_classification = (TextView) itemView.findViewById(R.id.tv_classification);
        tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
    }
}

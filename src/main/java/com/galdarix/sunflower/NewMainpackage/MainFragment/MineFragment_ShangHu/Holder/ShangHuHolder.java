/*
 * Caches the views of one store order row, so a RecyclerView adapter can bind an order without
 * searching the layout again.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

/**
 * One store order row: order number, total, time, the action label on the right and a container
 * for the order's goods.
 */
public class ShangHuHolder extends RecyclerView.ViewHolder {
    public TextView tv_dingdan;
    public TextView tv_money;
    public TextView tv_time;
    public TextView tv_right;
    public LinearLayout ll_content;

    public ShangHuHolder(View itemView) {
        super(itemView);
        // Each lookup runs once per holder. An id missing from the inflated layout leaves its
        // field null.
        tv_dingdan = itemView.findViewById(R.id.tv_dingdan);
        tv_money = itemView.findViewById(R.id.tv_money);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_right = itemView.findViewById(R.id.tv_right);
        // The holder is reused for other orders, so views added to ll_content stay there until
        // removed.
        ll_content = itemView.findViewById(R.id.ll_content);
    }
}

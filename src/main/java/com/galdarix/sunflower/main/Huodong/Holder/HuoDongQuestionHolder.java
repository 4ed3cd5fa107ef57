/*
 * Looks up a question row's three views once, when the holder is made, so binding code can fill
 * them without searching again.
 */
package com.galdarix.sunflower.main.Huodong.Holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

/**
 * Row of one questionnaire question: its title, its kind (single or multiple choice) and the group
 * that the adapters fill with the option rows or the text answer.
 */
public class HuoDongQuestionHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView type;
    public LinearLayout ll_group;

    public HuoDongQuestionHolder(View itemView) {
        super(itemView);
        // Each id must exist in the inflated row layout; otherwise its field stays null.
        title = (TextView) itemView.findViewById(R.id.title);
        type = (TextView) itemView.findViewById(R.id.type);
        ll_group = (LinearLayout) itemView.findViewById(R.id.ll_group);
    }
}

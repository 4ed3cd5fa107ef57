/*
 * Keeps the text and divider views of one classification row. They are found once when the holder
 * is built, so binding reuses them.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class BottomClassHolder extends RecyclerView.ViewHolder {
    public TextView tv_content;
    public View v_line;
    public BottomClassHolder(View itemView) {
        super(itemView);
        tv_content = itemView.findViewById(R.id.tv_content);
        v_line = itemView.findViewById(R.id.v_line);
    }
}

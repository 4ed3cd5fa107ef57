/*
 * Row holder for a voice content item. It looks up the content text and its enclosing layout once,
 * at construction, so binding code can set text and listeners on rl_content without repeating the
 * lookups.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class Voice_ContentHolder extends RecyclerView.ViewHolder {
    public TextView tv_content;
    public RelativeLayout rl_content;

    public Voice_ContentHolder(View itemView) {
        super(itemView);
        tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        rl_content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
    }
}

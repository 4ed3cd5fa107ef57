/*
 * Caches the views of one bottom-list row, so an adapter fills them without searching the layout
 * on every bind.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;

public class AssetBottomHolder extends RecyclerView.ViewHolder {
    public LinearLayout ll_content;
    public CircleImageView iv_c;
    public TextView tv_name,tv_project_name,tv_money,tv_content,tv_huxing,tv_time;
    /**
     * This is a nested list inside each row, and whoever binds the row must give it a layout
     * manager and adapter.
     */
    public RecyclerView rv_image;
    public AssetBottomHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks an id, so the row layout must
        // define each of these ids.
        ll_content = itemView.findViewById(R.id.ll_content);
        iv_c = itemView.findViewById(R.id.iv_c);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_project_name = itemView.findViewById(R.id.tv_project_name);
        tv_money = itemView.findViewById(R.id.tv_money);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_huxing = itemView.findViewById(R.id.tv_huxing);
        rv_image = itemView.findViewById(R.id.rv_image);
        tv_time = itemView.findViewById(R.id.tv_time);

    }
}

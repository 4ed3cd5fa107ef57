/*
 * Holds the views of one evaluation row: avatar, rating bar, name, community, time and content.
 * The constructor looks each one up by id once, so the adapter binds without searching the layout
 * again.
 */
package com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;

public class XiangMuPingJiaHolder extends RecyclerView.ViewHolder{
    public CircleImageView image;
    public RatingBar rat_bar;
    public TextView tv_name, tv_time,tv_content;

    public TextView tv_xiaoqu;


    /**
     * The ids must exist in the inflated row layout. Otherwise the field stays null and binding
     * fails later.
     */
    public XiangMuPingJiaHolder(View itemView) {
        super(itemView);
        image=(CircleImageView)itemView.findViewById(R.id.image);
        rat_bar=(RatingBar) itemView.findViewById(R.id.rat_bar);
        this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_xiaoqu = (TextView) itemView.findViewById(R.id.tv_xiaoqu);
        this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        this.tv_content = (TextView) itemView.findViewById(R.id.tv_content);
    }
}

/*
 * Fills a RecyclerView with team members. Each row shows the nick name plus a job title and avatar
 * background chosen from job_id. Tapping the call view opens StewardEvaluateDetailsActivity with
 * that member's id and project id. The list and context are kept as passed in. getItemCount reads
 * the list size on each call, so list changes appear once the adapter is notified.
 */
package com.galdarix.sunflower.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.Viewholder> {
    List<TeamBean> mlist;
    Context context;
    String type;

    public TeamAdapter(List<TeamBean> mlist, Context context, String type) {
        this.mlist = mlist;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; the Viewholder
        // constructor then binds the row's fields.
        Viewholder holder = new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_team, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        TeamBean teamBean = mlist.get(position);
        holder.mName.setText(teamBean.nick_name);
        // Ids "1" to "5" each pick a title and an avatar. A null id or any other value sets
        // neither.
        if (teamBean.job_id != null) {
            if (teamBean.job_id.equals("1")) {
                holder.mJob.setText("客服管家");
                holder.mImg.setBackgroundResource(R.mipmap.head_kefu);
            } else if (teamBean.job_id.equals("2")) {
                holder.mJob.setText("维修管家");
                holder.mImg.setBackgroundResource(R.mipmap.head_weixiu);

            } else if (teamBean.job_id.equals("3")) {
                holder.mJob.setText("环境管家");
                holder.mImg.setBackgroundResource(R.mipmap.head_huanjing);

            } else if (teamBean.job_id.equals("4")) {
                holder.mJob.setText("秩序管家");
                holder.mImg.setBackgroundResource(R.mipmap.head_zhixu);

            } else if (teamBean.job_id.equals("5")) {
                holder.mJob.setText("项目经理");
                holder.mImg.setBackgroundResource(R.mipmap.head_xiangmu);
            }
        }
        // A new listener is set on every bind, replacing whatever the recycled row had before.
        holder.mCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StewardEvaluateDetailsActivity.intentTo(context,mlist.get(position).member_id, mlist.get(position).project_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Holds one row's views; constructing it runs ButterKnife, which fills the four fields through
     * the generated binder.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView mImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.job)
        TextView mJob;
        @Bind(R.id.call)
        TextView mCall;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists StewardList entries in a RecyclerView, using one item_guanjiapj row each. Binding shows
 * the name and job text and picks a default head picture from the job code or job text. It then
 * loads member_avatar with Glide and fills the satisfaction percentage and review count from the
 * optional evaluate block. The row's button opens StewardEvaluateDetailsActivity for that entry's
 * member_id and project_id, using the constructor's context.
 */
package com.galdarix.sunflower.NewMainpackage.Guanjiapingjia.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.StewardEvaluateDetailsActivity;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.netease.nim.uikit.business.session.api.StewardList;

import java.util.ArrayList;
import java.util.List;

public class GuanjiapjAdapter extends RecyclerView.Adapter<GuanjiapjAdapter.ViewHolder> {

    List<StewardList> list = new ArrayList<>();
    /**
     * Used by both Glide and the details screen launch. It comes from the constructor rather than
     * from the row's view.
     */
    Context mContext;
    public GuanjiapjAdapter(List<StewardList> list,Context mContext) {
        this.list = list;
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public GuanjiapjAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guanjiapj, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        StewardList stewardList=list.get(position);
        String name = stewardList.member_name;
        String job = stewardList.job_id;
        String job_text = stewardList.job_info;
        holder.mName.setText(name);
        // Runs before the null replacement below, so a missing job_info reaches setText as null.
        holder.mJob.setText(job_text);
        // Replacing null with "" lets the equals checks below run on job_text without a null
        // receiver.
        if (job_text == null) job_text = "";
        // With no job_id, no background is set, even if job_info names a role. Otherwise a match
        // on either the code or the text selects a branch. For example, job "7" with job_info 维修管家
        // fails the first branch and takes the head_weixiu one, and pairs that match nothing fall
        // back to head_kefu.
        if (job != null) {
            if (job.equals("1") || job_text.equals("客服管家")) {
                holder.mImg.setBackgroundResource(R.mipmap.head_kefu);
            } else if (job.equals("2") || job_text.equals("维修管家")) {
                holder.mImg.setBackgroundResource(R.mipmap.head_weixiu);
            } else if (job.equals("3") || job_text.equals("环境管家")) {
                holder.mImg.setBackgroundResource(R.mipmap.head_huanjing);
            } else if (job.equals("4") || job_text.equals("秩序管家")) {
                holder.mImg.setBackgroundResource(R.mipmap.head_zhixu);
            } else if (job.equals("5") || job_text.equals("项目经理")) {
                holder.mImg.setBackgroundResource(R.mipmap.head_xiangmu);
            } else {
                holder.mImg.setBackgroundResource(R.mipmap.head_kefu);
            }
        }
        // Glide sets the image content, which is drawn over the background chosen above.
        Glide.with(mContext).load(stewardList.member_avatar).into(holder.mImg);
        // There are three cases. With no evaluate block, the row shows "100%" and "0". With
        // evaluate but no satisfied_percent, it shows "100%" with its count. Otherwise the
        // fraction is multiplied by 100, so "0.5" becomes 50.0 and shows "50.0%".
        if(stewardList.evaluate!=null){
        if(stewardList.evaluate.satisfied_percent!=null){
            // satisfied_percent must parse as a double; otherwise NumberFormatException ends
            // binding before the count and button are set.
            double satis=Double.parseDouble(stewardList.evaluate.satisfied_percent);
            holder.mManyidu.setText((satis*100)+"%");
            holder.mCount.setText(stewardList.evaluate.evaluate_count);
        }else{
            holder.mManyidu.setText("100%");
            holder.mCount.setText(stewardList.evaluate.evaluate_count);
        }
        }else{
            holder.mManyidu.setText("100%");
            holder.mCount.setText("0");
        }
        holder.mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the entry at click time, using the position captured when this row was
                // bound.
                StewardEvaluateDetailsActivity.intentTo(mContext,list.get(position).member_id,list.get(position).project_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A static holder whose package-private fields ButterKnife.bind fills through
     * GuanjiapjAdapter$ViewHolder$$ViewBinder. All six ids must exist in item_guanjiapj.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        CircleImageView mImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.job)
        TextView mJob;//身份
        @Bind(R.id.manyidu)
        TextView mManyidu;//满意度
        @Bind(R.id.count)
        TextView mCount;//点评数
        @Bind(R.id.btn)
        TextView mBtn;//管家评价按钮

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

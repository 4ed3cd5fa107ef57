/*
 * Shows discussion entries in a RecyclerView, one item_active_discussion row per EvaluateList,
 * with avatar, nickname, text, like count, like icon and time. Tapping a row opens
 * ActiveDiscussionListActivity for the entry's activity_id, and tapping the like area posts a like
 * toggle through ActiveZanAPI. A successful post does not change the adapter's own data. Instead
 * it calls OnRefreshDataListener, so new counts and icons appear only once the owner reloads and
 * rebinds.
 */
package com.galdarix.sunflower.owner.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.activity.ActiveDiscussionListActivity;
import com.galdarix.sunflower.owner.api.ActiveZanAPI;
import com.galdarix.sunflower.owner.model.EvaluateList;
import com.hz.lib.webapi.WebAPIListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActiveDiscussionAdapter extends RecyclerView.Adapter<ActiveDiscussionAdapter.ViewHolder>{
    private Context context;
    private List<EvaluateList> evaluateList;
    /**
     * Called after each successful like post. It must be set through OnRefreshDataListener(...)
     * before a like succeeds, because onSuccess calls it without a null check.
     */
    public OnRefreshDataListener onRefreshDataListener;

    public void OnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public interface OnRefreshDataListener{
        void onRefreshData();
    }

    /**
     * The Activity is kept as the Context for Glide, the API object and starting the list screen.
     * The list is read on every bind and count.
     */
    public ActiveDiscussionAdapter(Activity activity, List<EvaluateList> evaluateList){
        this.context = activity;
        this.evaluateList = evaluateList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets layout params from it.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_discussion, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EvaluateList evaluate = evaluateList.get(position);
        if(evaluate.member_avatar != null){
            Glide.with(context).load(evaluate.member_avatar)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.home_default))
                    .into(holder.ivHead);
        }else{
            // A reused holder may still carry a Glide load for an earlier avatar; clearing it
            // keeps that load from overwriting the default image set next.
            Glide.with(context).clear(holder.ivHead);
            holder.ivHead.setImageResource(R.mipmap.home_default);
        }
        holder.tvNickName.setText(evaluate.nickname);
        holder.tvContent.setText(evaluate.contents);
        // count_good must parse as an int, or NumberFormatException is thrown. For example "42"
        // shows 42, while "100" or more shows 99+.
        if(Integer.parseInt(evaluate.count_good)<100){
            holder.tvNumber.setText(evaluate.count_good);
        }else{
            holder.tvNumber.setText("99+");
        }
        // thumb_up "0" shows zan_false and any other value shows zan_true; a null thumb_up leaves
        // the background as it was.
        if(evaluate.thumb_up != null){
            if(evaluate.thumb_up.equals("0")){
                holder.ivZan.setBackgroundResource(R.mipmap.zan_false);
            }else{
                holder.ivZan.setBackgroundResource(R.mipmap.zan_true);
            }
        }
        holder.tvTime.setText(evaluate.add_time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(evaluate.activity_id != null){
                    ActiveDiscussionListActivity.intentTo(context,evaluate.activity_id);
                }
            }
        });
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling first blocks repeat taps while a post is pending. Each path enables it
                // again: at once when id or thumb_up is missing, otherwise in onSuccess or onFail.
                holder.llZan.setEnabled(false);
                if(evaluate.id != null && evaluate.thumb_up != null){
                    zan(evaluate.id,holder.llZan,evaluate.thumb_up);
                }else{
                    holder.llZan.setEnabled(true);
                }
            }
        });
    }

    /**
     * Sends the opposite of the current state: thumb_up "0" sends status "1", and any other value
     * sends "2". The tapped llZan is passed in so the callback re-enables that same view.
     */
    private void zan(String id, final LinearLayout llZan, String thumb_up) {
        ActiveZanAPI api = new ActiveZanAPI(context);
        api.id = id;
        api.type = "1";
        if(thumb_up.equals("0")){
            api.status = "1";
        }else{
            api.status = "2";
        }
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                onRefreshDataListener.onRefreshData();
                llZan.setEnabled(true);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure shows nothing; the like area is only made tappable again.
                llZan.setEnabled(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return evaluateList == null ? 0 : evaluateList.size();
    }

    /**
     * Fields are package-visible so ActiveDiscussionAdapter$ViewHolder$$ViewBinder can set them
     * when the constructor calls ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_nickName)
        TextView tvNickName;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_zan)
        ImageView ivZan;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.ll_zan)
        LinearLayout llZan;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

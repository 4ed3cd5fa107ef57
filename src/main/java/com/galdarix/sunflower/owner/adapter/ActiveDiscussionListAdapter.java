/*
 * Shows discussion entries in a RecyclerView in which each EvaluateList row also carries a nested
 * grid of count_good_images, shown through item_imgAdapter. Tapping the like area posts a toggle
 * through ActiveZanAPI. Tapping a row the user wrote opens a bottom dialog whose delete option
 * posts through ActiveDeleteDiscussionAPI. Neither request edits the local list: success calls
 * OnReFreshListener so the owner can reload, and failures toast the server message. Rows inflate
 * the same item_active_discussion layout as ActiveDiscussionAdapter, so that layout must also hold
 * zan_title_recycler and recyclerView_ll.
 */
package com.galdarix.sunflower.owner.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.galdarix.sunflower.owner.api.ActiveDeleteDiscussionAPI;
import com.galdarix.sunflower.owner.api.ActiveZanAPI;
import com.galdarix.sunflower.owner.model.EvaluateList;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActiveDiscussionListAdapter extends RecyclerView.Adapter<ActiveDiscussionListAdapter.ViewHolder>{
    private Context context;
    private List<EvaluateList> evaluateList;
    /**
     * Called after a successful like or delete. It must be set through OnReFreshListener(...)
     * first, because both callbacks call it without a null check.
     */
    public OnReFreshListener onReFreshListener;

    public void OnReFreshListener(OnReFreshListener onReFreshListener) {
        this.onReFreshListener = onReFreshListener;
    }

    public interface OnReFreshListener{
        void onReFresh();
    }

    public ActiveDiscussionListAdapter(Activity activity, List<EvaluateList> evaluateList){
        this.context = activity;
        this.evaluateList = evaluateList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // its layout params.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_discussion, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EvaluateList evaluate = evaluateList.get(position);
        if(evaluate.member_avatar != null){
            Glide.with(context).load(evaluate.member_avatar)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.home_default).fitCenter())
                    .into(holder.ivHead);
        }else{
            // Clears any Glide load left on a reused holder so it cannot replace the default
            // avatar set next.
            Glide.with(context).clear(holder.ivHead);
            holder.ivHead.setImageResource(R.mipmap.home_default);
        }
        holder.tvNickName.setText(evaluate.nickname);
        holder.tvContent.setText(evaluate.contents);
        // count_good must parse as an int or NumberFormatException is thrown. For example "7"
        // shows 7, while "150" shows 99+.
        if(Integer.parseInt(evaluate.count_good)<100){
            holder.tvNumber.setText(evaluate.count_good);
        }else{
            holder.tvNumber.setText("99+");
        }
        // thumb_up "0" shows zan_false and any other value shows zan_true; null leaves the
        // background unchanged.
        if(evaluate.thumb_up != null){
            if(evaluate.thumb_up.equals("0")){
                holder.ivZan.setBackgroundResource(R.mipmap.zan_false);
            }else{
                holder.ivZan.setBackgroundResource(R.mipmap.zan_true);
            }
        }
        // count_good_images must not be null, since size() is called on it. An empty list hides
        // the image strip and a non-empty one shows it again, which matters because holders are
        // reused.
        if(evaluate.count_good_images.size() == 0){
            holder.recyclerView_ll.setVisibility(View.GONE);
        }else{
            holder.recyclerView_ll.setVisibility(View.VISIBLE);
        }
        // A fresh 10-column grid and item_imgAdapter are attached on every bind, so a reused
        // holder shows only the current entry's images.
        GridLayoutManager manager = new GridLayoutManager(context, 10);
        holder.mRecyclerView.setLayoutManager(manager);
        item_imgAdapter adapter = new item_imgAdapter(evaluate.count_good_images,context);
        holder.mRecyclerView.setAdapter(adapter);
        holder.tvTime.setText(evaluate.add_time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries with is_my_evaluate "1" react to a row tap, by offering delete; for
                // others the tap does nothing.
                if(evaluate.is_my_evaluate != null && evaluate.is_my_evaluate.equals("1")){
                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_normal, null);
                    TextView tvDelete = (TextView)contentView.findViewById(R.id.tv_delete);
                    TextView tvCancel = (TextView)contentView.findViewById(R.id.tv_cancel);
                    bottomDialog.setContentView(contentView);
                    // Read after setContentView, which gives the view its layout params; the
                    // inflate above used a null parent, so it had none before.
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    // 设置宽度铺满全屏
                    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels ;
                    contentView.setLayoutParams(layoutParams);
                    bottomDialog.getWindow().setGravity(Gravity.BOTTOM);// 底部显示
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog);// 设置弹出的动画效果
                    bottomDialog.show();
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request starts and the dialog closes at once; the outcome
                            // arrives later as a toast and, on success, a refresh.
                            delete(evaluate.id);
                            bottomDialog.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.dismiss();
                        }
                    });
                }
            }
        });
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling first blocks repeat taps while a post is pending. It is enabled again
                // at once when id or thumb_up is missing, otherwise in onSuccess or onFail.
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
     * Sends the opposite of the current state: thumb_up "0" sends status "1", and anything else
     * sends "2". type is "1".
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
                onReFreshListener.onReFresh();
                llZan.setEnabled(true);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed like shows the server's message and then makes the like area tappable
                // again.
                DialogUtils.getInstance(context).showShortToast(errMessage);
                llZan.setEnabled(true);
            }
        });
    }

    /**
     * Deletes the entry by id with type "1". No view is disabled for this request, so neither
     * callback has anything to restore.
     */
    private void delete(String id){
        ActiveDeleteDiscussionAPI api = new ActiveDeleteDiscussionAPI(context);
        api.id = id;
        api.type = "1";
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Confirms with a fixed toast, then asks the owner to reload the list.
                DialogUtils.getInstance(context).showShortToast("删除成功");
                onReFreshListener.onReFresh();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(context).showShortToast(errMessage);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return evaluateList == null ? 0 : evaluateList.size();
    }

    /**
     * Fields are package-visible so ActiveDiscussionListAdapter$ViewHolder$$ViewBinder can set
     * them when the constructor calls ButterKnife.bind.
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
        @Bind(R.id.zan_title_recycler)
        RecyclerView mRecyclerView;
        @Bind(R.id.recyclerView_ll)
        LinearLayout recyclerView_ll;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

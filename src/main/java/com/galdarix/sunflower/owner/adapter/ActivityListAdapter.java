/*
 * Shows a list of ActiveListDetail items in a RecyclerView, one item_active_list row each, and
 * sends taps on a row or its join button to a detail screen or to a login or authentication
 * prompt. onCreateViewHolder inflates the row, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills those views from the item at the position and attaches fresh
 * click listeners on every bind. The public Code field is read only when a row is tapped and
 * changes which checks that tap goes through; the join button ignores it.
 */
package com.galdarix.sunflower.owner.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.Huodong.HuodongDetailsActivity;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.galdarix.sunflower.owner.activity.ActiveDetailActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.galdarix.sunflower.owner.model.ActiveListDetail;
import com.galdarix.sunflower.owner.utils.JudgeMonthUtils;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {
    private FragmentActivity context;
    /**
     * Held by reference, not copied, so changes the caller makes appear once the adapter is
     * notified; getItemCount treats null as empty.
     */
    private List<ActiveListDetail> list;
    /**
     * Read at click time, not at bind time: empty lets the user's authentication decide, "2" opens
     * the detail screen without that check, and any other value shows a toast.
     */
    public String Code;

    public ActivityListAdapter(FragmentActivity context, List<ActiveListDetail> list, String Code) {
        this.context = context;
        this.list = list;
        this.Code = Code;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Fetched once per bind; the click listeners below capture both this item and the bound
        // position.
        final ActiveListDetail activeListDetail = list.get(position);
        // Loads the item's images value into the rounded, center-cropped ImageView, showing the
        // default picture while the request is pending.
        Glide.with(context).load(activeListDetail.images)
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(context))
                        .centerCrop()
                        .placeholder(R.mipmap.common_img_default))
                .into(holder.ivActiveImage);
        holder.tvMonthSmall.setText(activeListDetail.day);
        holder.tvMonthLarge.setText(JudgeMonthUtils.numberToString(activeListDetail.month));
        holder.tvActiveTitle.setText(activeListDetail.activity_title);
        holder.tvActiveAddress.setText("地址：" + activeListDetail.address);
        // Keeps only the first ten characters of close_time, so a value of the form yyyy-MM-dd
        // HH:mm:ss shows as yyyy-MM-dd; a string shorter than ten characters makes substring
        // throw.
        holder.tvActiveDeadline.setText("报名截止：" + activeListDetail.close_time.substring(0, 10));
        holder.tvPersonNumber.setText(activeListDetail.join_num);
        // Closed outranks joined: an item with is_close "1" shows the ended state even when
        // is_join is also "1".
        if (activeListDetail.is_close.equals("1")) {
            holder.btnJoin.setText("已结束");
            holder.btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
            holder.btnJoin.setTextColor(Color.parseColor("#a0a0a0"));
        // Every branch sets text, background and color, so a recycled holder never keeps the
        // previous item's button state.
        } else if (activeListDetail.is_join.equals("1")) {
            holder.btnJoin.setText("已参与");
            holder.btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
            holder.btnJoin.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.btnJoin.setText("去参与");
            holder.btnJoin.setBackgroundResource(R.drawable.common_btn_round_accent);
            holder.btnJoin.setTextColor(Color.parseColor("#FEA517"));
        }
        // A new listener replaces the previous item's on each bind. type and activity_id are read
        // again from list at the bound position when tapped, while is_editor and activity_content
        // come from the item captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: login first, then Code, then authentication; a user who is
                // not logged in only gets the login dialog.
                if (User.getInstance().isLogin()) {
                    if (Code.equals("")) {
                        if (User.getInstance().isAuthentication()) {
                            // type "1" opens ActiveDetailActivity with id, editor flag and
                            // content; any other type, including unknown ones, goes to
                            // HuodongDetailsActivity with type and id.
                            if (list.get(position).type.equals("1")) {
                                ActiveDetailActivity.intentTo(context, activeListDetail.activity_id, activeListDetail.is_editor, activeListDetail.activity_content);
                            } else {
                                HuodongDetailsActivity.IntentTo(context, list.get(position).type, list.get(position).activity_id);
                            }
                        } else {
                            // Shown on the activity's support fragment manager under the tag
                            // "dialog" when a logged-in user is not authenticated.
                            HintAuthenticationDialog dialog1 = HintAuthenticationDialog.newInstance();
                            dialog1.show(context.getSupportFragmentManager(), "dialog");
                        }
                    } else {
                        // With Code "2" the user's own authentication is never checked; any
                        // non-empty value other than "2" only shows the toast.
                        if (Code.equals("2")) {
                            if (list.get(position).type.equals("1")) {
                                ActiveDetailActivity.intentTo(context, activeListDetail.activity_id, activeListDetail.is_editor, activeListDetail.activity_content);
                            } else {
                                HuodongDetailsActivity.IntentTo(context, list.get(position).type, list.get(position).activity_id);
                            }
                        } else {
                            Toast.makeText(context, "只对认证客户使用",Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    LoginUtils.showLoginDialog(context);
                }
            }
        });
        // The join button runs the same login, then authentication path as a row tap with empty
        // Code, whatever Code holds.
        holder.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().isLogin()) {
                    if (User.getInstance().isAuthentication()) {
                        if (list.get(position).type.equals("1")) {
                            ActiveDetailActivity.intentTo(context, activeListDetail.activity_id, activeListDetail.is_editor, activeListDetail.activity_content);
                        } else {
                            HuodongDetailsActivity.IntentTo(context, list.get(position).type, list.get(position).activity_id);
                        }
                    } else {
                        HintAuthenticationDialog dialog1 = HintAuthenticationDialog.newInstance();
                        dialog1.show(context.getSupportFragmentManager(), "dialog");
                    }
                } else {
                    LoginUtils.showLoginDialog(context);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_active_image)
        ImageView ivActiveImage;
        @Bind(R.id.tv_month_small)
        TextView tvMonthSmall;
        @Bind(R.id.tv_active_title)
        TextView tvActiveTitle;
        @Bind(R.id.tv_active_address)
        TextView tvActiveAddress;
        @Bind(R.id.tv_active_deadline)
        TextView tvActiveDeadline;
        @Bind(R.id.tv_person_number)
        TextView tvPersonNumber;
        @Bind(R.id.btn_join)
        Button btnJoin;
        @Bind(R.id.tv_month_large)
        TextView tvMonthLarge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

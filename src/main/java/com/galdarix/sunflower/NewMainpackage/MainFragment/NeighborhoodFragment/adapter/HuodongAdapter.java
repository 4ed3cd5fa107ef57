/*
 * Lists neighborhood activities, each showing image, day and month, title, address, sign-up
 * deadline, participant count and a join button whose label and colors follow the closed and
 * joined flags. Both the row and the button check login first. They then open ActiveDetailActivity
 * for type "1" or HuodongDetailsActivity for other types, and show a login or certification dialog
 * when a check fails. The row click also depends on the Code string given at construction. Empty
 * Code falls back to the user's certification state, "2" opens details directly, and any other
 * value shows a toast. The button ignores Code.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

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
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborListBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.Huodong.HuodongDetailsActivity;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.galdarix.sunflower.owner.activity.ActiveDetailActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.galdarix.sunflower.owner.utils.JudgeMonthUtils;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class HuodongAdapter extends RecyclerView.Adapter<HuodongAdapter.ViewHolder> {

    private FragmentActivity context;
    private List<NeightborListBean.ActivityBean> list;
    /**
     * Public and read at click time, so a change takes effect on the next row click. It must not
     * be null, because the row handler calls equals on it.
     */
    public String Code;

    public HuodongAdapter(FragmentActivity context, List<NeightborListBean.ActivityBean> list, String code) {

        this.context = context;
        this.list = list;
        this.Code = code;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Declared final so the click listeners can capture the bean; position is final for the
        // same reason.
        final NeightborListBean.ActivityBean activeListDetail = list.get(position);
        // 活动图片
        Glide.with(context)
                .load(activeListDetail.getImages())
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(context))
                        .centerCrop()
                        .placeholder(R.mipmap.common_img_default))
                .into(holder.ivActiveImage);
        //日期
        holder.tvMonthSmall.setText(activeListDetail.getDay());
        // The month is turned into its label by JudgeMonthUtils.numberToString, while the day is
        // shown as given.
        holder.tvMonthLarge.setText(JudgeMonthUtils.numberToString(activeListDetail.getMonth()));
        //标题
        holder.tvActiveTitle.setText(activeListDetail.getActivity_title());
        //地点
        holder.tvActiveAddress.setText("地址：" + activeListDetail.getAddress());
        //报名截止日期
        holder.tvActiveDeadline.setText("报名截止：" + activeListDetail.getClose_time().substring(0,10));
        //参与数
        holder.tvPersonNumber.setText(activeListDetail.getJoin_num());

        //是不是结束
        if (activeListDetail.getIs_close().equals("1")) {
            // is_close "1" is tested before is_join. A closed activity the user joined therefore
            // still shows the ended label, "已结束", in gray.
            holder.btnJoin.setText("已结束");
            holder.btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
            holder.btnJoin.setTextColor(Color.parseColor("#a0a0a0"));
        }

        //是否参与
        else if (activeListDetail.getIs_join().equals("1")) {
            // Reached only when the activity is not closed and is_join is "1". The button shows
            // "已参与" with a gray background.
            holder.btnJoin.setText("已参与");
            holder.btnJoin.setBackgroundResource(R.drawable.common_btn_round_gray);
            holder.btnJoin.setTextColor(Color.parseColor("#999999"));
        } else {
            // Every branch sets text, background and text color, so a recycled button keeps
            // nothing from the row it showed before.
            holder.btnJoin.setText("去参与");
            holder.btnJoin.setBackgroundResource(R.drawable.common_btn_round_accent);
            holder.btnJoin.setTextColor(Color.parseColor("#FEA517"));
        }

        //跳转
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: login, then Code, then type. A logged-out user gets
                        // the login dialog whatever Code holds.
                        if (User.getInstance().isLogin()) {
                            if (!Code.equals("")) {
                                // Code "2" opens the details with no certification check. Any
                                // other non-empty Code only shows a toast saying the feature is
                                // for certified customers.
                                if (Code.equals("2")) {
                                    // Type and id for HuodongDetailsActivity are read from list at
                                    // the captured position, while ActiveDetailActivity gets its
                                    // values from the bean captured at bind time.
                                    if (list.get(position).getType().equals("1")) {
                                        ActiveDetailActivity.intentTo(context, activeListDetail.getActivity_id(),
                                                activeListDetail.getIs_editor(), activeListDetail.getActivity_content());
                                    } else {
                                        HuodongDetailsActivity.IntentTo(context, list.get(position).getType(), list.get(position).getActivity_id());
                                    }

                                } else {
                                    Toast.makeText(context, "只对认证客户使用", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // With an empty Code, the user's own certification state decides
                                // between opening the details and the certification dialog.
                                if (User.getInstance().isAuthentication()) {
                                    if (list.get(position).getType().equals("1")) {
                                        ActiveDetailActivity.intentTo(context, activeListDetail.getActivity_id(),
                                                activeListDetail.getIs_editor(), activeListDetail.getActivity_content());
                                    } else {
                                        HuodongDetailsActivity.IntentTo(context, list.get(position).getType(), list.get(position).getActivity_id());
                                    }

                                } else {
                                    // The dialog goes through the activity's support
                                    // FragmentManager with the tag "dialog". This is why context
                                    // must be a FragmentActivity rather than a plain Context.
                                    HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                                    dialog.show(context.getSupportFragmentManager(), "dialog");
                                }
                            }
                        } else {
                            LoginUtils.showLoginDialog(context);
                        }
                    }
                });

        // Unlike the row click, this handler never looks at Code: only login and certification
        // decide. For a certified user with Code "3", the row shows a toast while the button opens
        // the details.
        holder.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {
                    if (User.getInstance().isAuthentication()) {
                        if (list.get(position).getType().equals("1")) {
                            ActiveDetailActivity.intentTo(context, activeListDetail.getActivity_id(),
                                    activeListDetail.getIs_editor(), activeListDetail.getActivity_content());
                        } else {
                            HuodongDetailsActivity.IntentTo(context, list.get(position).getType(), list.get(position).getActivity_id());
                        }

                    } else {
                        HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                        dialog.show(context.getSupportFragmentManager(), "dialog");
                    }
                } else {
                    LoginUtils.showLoginDialog(context);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return list == null ? 0 : list.size();
    }


    /**
     * Fields are package-private so HuodongAdapter$ViewHolder$$ViewBinder can assign them from the
     * same package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_active_image)
        ImageView ivActiveImage;
        @Bind(R.id.tv_month_small)
        TextView tvMonthSmall;
        @Bind(R.id.tv_month_large)
        TextView tvMonthLarge;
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


        public ViewHolder(View view) {
            super(view);
            // Binds the fields once when the holder is created, so onBindViewHolder only sets
            // content.
            ButterKnife.bind(this, view);
        }
    }
}

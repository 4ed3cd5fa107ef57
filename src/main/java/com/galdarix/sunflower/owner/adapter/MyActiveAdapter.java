/*
 * Lists the user's activities in a RecyclerView, one item_my_active row each, showing a title, a
 * start time and one of three status labels, and opens the matching detail screen on tap.
 * onBindViewHolder reads the ActiveListDetail at the position and picks the visible status
 * TextView from is_close. It then sets a click listener that first requires login and then
 * authentication. There is no Code override here, and type and id come from the item captured at
 * bind time.
 */
package com.galdarix.sunflower.owner.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.Huodong.HuodongDetailsActivity;
import com.galdarix.sunflower.owner.activity.ActiveDetailActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.galdarix.sunflower.owner.model.ActiveListDetail;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

/**
 * 我的活动Adapters
 */
public class MyActiveAdapter extends RecyclerView.Adapter<MyActiveAdapter.ViewHolder> {

    private FragmentActivity context;
    /**
     * Held by reference, not copied; a null list gives zero rows.
     */
    private List<ActiveListDetail> myActiveList;

    public MyActiveAdapter(FragmentActivity context, List<ActiveListDetail> myActiveList) {
        this.context = context;
        this.myActiveList = myActiveList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_active, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ActiveListDetail activeListDetail = myActiveList.get(position);
        holder.tvTitle.setText(activeListDetail.activity_title);
        holder.tvEndTime.setText("开始时间：" + activeListDetail.start_time);
        // Exactly one status view is visible after each bind: is_close "1" shows gray, "2" shows
        // green, and any other value shows blue. All three are set every time so a recycled row
        // never shows two labels.
        if (activeListDetail.is_close.equals("1")) {
            holder.tvStatusBlue.setVisibility(View.GONE);
            holder.tvStatusGreen.setVisibility(View.GONE);
            holder.tvStatusGray.setVisibility(View.VISIBLE);
        } else if (activeListDetail.is_close.equals("2")) {
            holder.tvStatusBlue.setVisibility(View.GONE);
            holder.tvStatusGreen.setVisibility(View.VISIBLE);
            holder.tvStatusGray.setVisibility(View.GONE);
        } else {
            holder.tvStatusBlue.setVisibility(View.VISIBLE);
            holder.tvStatusGreen.setVisibility(View.GONE);
            holder.tvStatusGray.setVisibility(View.GONE);
        }
        // Replaced on every bind; login is checked first, then authentication, and only then does
        // type choose the screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().isLogin()) {
                    if (User.getInstance().isAuthentication()) {
                        // type "1" opens ActiveDetailActivity with id, editor flag and content;
                        // every other type goes to HuodongDetailsActivity with type and id.
                        if(activeListDetail.type.equals("1")){
                            ActiveDetailActivity.intentTo(context, activeListDetail.activity_id, activeListDetail.is_editor, activeListDetail.activity_content);

                        }else{
                            HuodongDetailsActivity.IntentTo(context,activeListDetail.type,activeListDetail.activity_id);
                        }
                    } else {
                        // Shown through the activity's support fragment manager under the tag
                        // "dialog" when a logged-in user is not authenticated.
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
        return myActiveList == null ? 0 : myActiveList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_status_blue)
        TextView tvStatusBlue;
        @Bind(R.id.tv_status_green)
        TextView tvStatusGreen;
        @Bind(R.id.tv_status_gray)
        TextView tvStatusGray;
        @Bind(R.id.tv_end_time)
        TextView tvEndTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

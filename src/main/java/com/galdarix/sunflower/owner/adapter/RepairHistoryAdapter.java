/*
 * Feeds a RecyclerView with repair orders, one item_repair_history row per order. Each order's
 * status code picks the row's status label, colour and action buttons. Clicks open the detail,
 * evaluate or image screens, send a reminder, or send a recall or resubmission after a
 * confirmation popup. anchorView and the two popup fields are shared state: a click stores its
 * view in anchorView before the popup method reads it, and the network callbacks later dismiss
 * whichever popup the matching field holds. A successful recall or resubmission asks the host to
 * reload through RefreshListListener, so the host must register that listener first.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.activity.RepairEvaluateActivity;
import com.galdarix.sunflower.owner.activity.RepairEvaluateDetailActivity;
import com.galdarix.sunflower.owner.api.ReminderAPI;
import com.galdarix.sunflower.owner.api.RepairRecallAPI;
import com.galdarix.sunflower.owner.api.ReportForRepairAPI;
import com.galdarix.sunflower.owner.model.RepairHistory;
import com.galdarix.sunflower.owner.utils.Common;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

import me.nereo.multi_image_selector.ImageViewPagerActivity;

public class RepairHistoryAdapter extends RecyclerView.Adapter<RepairHistoryAdapter.ViewHolder> {

    /**
     * Must be called before any recall or resubmission succeeds, because both success callbacks
     * call refreshList on this field.
     */
    public void setUpdateListListener(RefreshListListener refreshListListener){this.refreshListListener = refreshListListener;};
    private Context context;
    private String sn;
    /**
     * Each field holds the most recent popup of its kind and is replaced every time that popup
     * opens. The network callbacks dismiss whatever the field holds when the response arrives.
     */
    private PopupWindow popupWindow, recallpopupWindow;
    /**
     * The cancel and resubmit click handlers set this just before opening a popup, because
     * showAtLocation needs a view attached to a window.
     */
    private View anchorView;
    private RefreshListListener refreshListListener;
    /**
     * getItemCount treats null as an empty list, while onBindViewHolder indexes into it directly
     * by position.
     */
    public List<RepairHistory.RepairList> list;

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are what
     * the adapter reads.
     */
    public RepairHistoryAdapter(Context context, List<RepairHistory.RepairList> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // ViewHolder constructor then fills the fields.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Holders are recycled, so the branches below set each group's visibility explicitly
        // rather than relying on what a previous order left behind.
        final RepairHistory.RepairList repairList = list.get(position);
        //报修类型+描述
        holder.tvTitle.setText(repairList.project_class_name + "—" + repairList.description);
        //查看详情
        holder.rbViewDetail.setVisibility(View.VISIBLE);

        // Codes 1, 2, 8, 9 and 11 show the in-progress group and hide the other group. Code 5
        // shows the second group with both resubmit and evaluate. Codes 3, 6 and 10 show it with
        // resubmit only. Code 7 shows it with both hidden. Any other code changes none of these
        // views, and order_status must not be null.
        if (repairList.order_status.equals("2")) {
            //处理中：提醒、取消
            holder.tvStatus.setText("处理中");
            holder.tvStatus.setTextColor(Color.parseColor("#ed8e09"));
            holder.rgInProcessing.setVisibility(View.VISIBLE);
            holder.rgToBeEvaluated.setVisibility(View.GONE);
            holder.rbReService.setVisibility(View.GONE);
            holder.rbEvaluate.setVisibility(View.GONE);
        } else if (repairList.order_status.equals("5")) {//待评价：重提、评价
            holder.tvStatus.setText("待评价");
            holder.tvStatus.setTextColor(Color.parseColor("#ed8e09"));
            holder.rgInProcessing.setVisibility(View.GONE);
            holder.rgToBeEvaluated.setVisibility(View.VISIBLE);
            holder.rbReService.setVisibility(View.VISIBLE);
            holder.rbEvaluate.setVisibility(View.VISIBLE);
        } else if (repairList.order_status.equals("6")) {
            //已评价：重提
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("已评价");
            holder.tvStatus.setTextColor(Color.parseColor("#ed8e09"));
            holder.rgInProcessing.setVisibility(View.GONE);
            holder.rgToBeEvaluated.setVisibility(View.VISIBLE);
            holder.rbReService.setVisibility(View.VISIBLE);
            holder.rbEvaluate.setVisibility(View.GONE);
        } else if (repairList.order_status.equals("3")) {
            //已完成：重提
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setTextColor(Color.parseColor("#0E6E2F"));
            holder.rgInProcessing.setVisibility(View.GONE);
            holder.rgToBeEvaluated.setVisibility(View.VISIBLE);
            holder.rbReService.setVisibility(View.VISIBLE);            //重提
            holder.rbEvaluate.setVisibility(View.GONE);
        } else if (repairList.order_status.equals("1")) {
            //处理中：提醒、取消
            holder.tvStatus.setText("处理中");
            holder.tvStatus.setTextColor(Color.parseColor("#ed8e09"));
            holder.rgInProcessing.setVisibility(View.VISIBLE);
            holder.rgToBeEvaluated.setVisibility(View.GONE);
            holder.rbReService.setVisibility(View.GONE);
            holder.rbEvaluate.setVisibility(View.GONE);
        } else if (repairList.order_status.equals("7")) {
            //已取消
            holder.tvStatus.setText("已取消");
            holder.tvStatus.setTextColor(Color.parseColor("#9d9d9d"));
            holder.rgInProcessing.setVisibility(View.GONE);
            holder.rgToBeEvaluated.setVisibility(View.VISIBLE);
            holder.rbReService.setVisibility(View.GONE);
            holder.rbEvaluate.setVisibility(View.GONE);
        }
        // This is a separate if rather than part of the chain above. Because "8" matches none of
        // those codes, the result is the same, and at most one branch across the three statements
        // runs.
        if (repairList.order_status.equals("8")) {
            //处理中：提醒、取消
            holder.tvStatus.setText("处理中");
            holder.tvStatus.setTextColor(Color.parseColor("#ed8e09"));
            holder.rgInProcessing.setVisibility(View.VISIBLE);
            holder.rgToBeEvaluated.setVisibility(View.GONE);
            holder.rbReService.setVisibility(View.GONE);
            holder.rbEvaluate.setVisibility(View.GONE);
        }
        if (repairList.order_status.equals("9")) {
            //处理中：提醒、取消
            holder.tvStatus.setText("处理中");
            holder.tvStatus.setTextColor(Color.parseColor("#ed8e09"));
            holder.rgInProcessing.setVisibility(View.VISIBLE);
            holder.rgToBeEvaluated.setVisibility(View.GONE);
            holder.rbReService.setVisibility(View.GONE);
            holder.rbEvaluate.setVisibility(View.GONE);
        } else if (repairList.order_status.equals("10")) {
            //已完成：重提
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setTextColor(Color.parseColor("#0E6E2F"));
            holder.rgInProcessing.setVisibility(View.GONE);
            holder.rgToBeEvaluated.setVisibility(View.VISIBLE);
            holder.rbReService.setVisibility(View.VISIBLE);
            holder.rbEvaluate.setVisibility(View.GONE);
        } else if (repairList.order_status.equals("11")) {
            //处理中：提醒、取消
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("处理中");
            holder.tvStatus.setTextColor(Color.parseColor("#ed8e09"));
            holder.rgInProcessing.setVisibility(View.VISIBLE);
            holder.rgToBeEvaluated.setVisibility(View.GONE);
            holder.rbReService.setVisibility(View.GONE);
            holder.rbEvaluate.setVisibility(View.GONE);
        }
        //报修时间
        holder.tvStartTime.setText("报修时间：" + repairList.add_time);
        //完成时间
        holder.tvEndTime.setText("完成时间：" + repairList.finish_time);
        //报修地址
        holder.tvAddress.setText("报修地点：" + repairList.project_name + repairList.room_full_name);

        //查看详情
        holder.rbViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both detail buttons open the same detail screen for this order's sn.
                RepairEvaluateDetailActivity.intentTo(context, repairList.sn);
            }
        });
        holder.see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepairEvaluateDetailActivity.intentTo(context, repairList.sn);
            }
        });
        //提醒
        holder.rbReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the reminder right away, with no confirmation popup.
                reminder(repairList.sn);
            }
        });
        //取消-》撤回
        holder.rbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be stored before showReCallDialog runs, because that method reads
                // anchorView to place the popup.
                anchorView = v;
                showReCallDialog(repairList.sn,position);
            }
        });
        //查看图片
        holder.rbRepairImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ImageViewPagerActivity.class);
                intent.putExtra(ImageViewPagerActivity.EXTRA_SHOW_DELETE, false);
                // images is one string split by Common.stringToArrayList. The index extra is the
                // first entry of that list, so an order with no images throws at get(0).
                intent.putStringArrayListExtra(ImageViewPagerActivity.EXTRA_IMAGES, Common.stringToArrayList(repairList.images));
                intent.putExtra(ImageViewPagerActivity.EXTRA_INDEX, Common.stringToArrayList(repairList.images).get(0));
                v.getContext().startActivity(intent);
            }
        });
        //重提
        holder.rbReService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anchorView = v;
                showInformationDialog(repairList.sn);
            }
        });
        //评价
        holder.rbEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepairEvaluateActivity.intentTo(context, repairList.sn);
            }
        });

    }

    private void showReCallDialog(final String sn, final int position) {

        // Inflated with a null parent because the popup owns the root. The same layout serves both
        // popups, and only this one replaces the content text.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_rebuild, null);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText("撤回提报，是否确定操作？");
        //整个弹出菜单声明为PopupWindow的对象
        recallpopupWindow = new PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //布局定位：菜单触发位置（0，0）
        recallpopupWindow.setBackgroundDrawable(new ColorDrawable());
        recallpopupWindow.setFocusable(false);
        recallpopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the popup itself; recall's callbacks dismiss it once
                // the request returns, whether it succeeded or failed.
                recall(sn,position);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recallpopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends a GET carrying only the order sn. The response body is ignored: success shows a fixed
     * toast, and failure shows the server's error message.
     */
    private void reminder(String sn) {
        ReminderAPI reminderAPI = new ReminderAPI(context);
        reminderAPI.sn = sn;
        reminderAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(context).showShortToast("催单成功");
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(context).showShortToast(errMessage);
            }
        });
    }

    /**
     * member_id comes from the User singleton, so a member must already be set there. Both
     * outcomes dismiss recallpopupWindow, so that field must still hold the popup this recall was
     * confirmed from.
     */
    private void recall(String sn,final int position) {
        RepairRecallAPI repair = new RepairRecallAPI(context);
        repair.member_id = User.getInstance().member_id;
        repair.sn = sn;
        repair.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(context).showShortToast("撤回成功");
                // The host reloads the list rather than the adapter editing it locally, so the
                // row's new status comes from the reload.
                refreshListListener.refreshList();
                recallpopupWindow.dismiss();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(context).showShortToast(errMessage);
                recallpopupWindow.dismiss();
            }
        });
    }

    /**
     * 重提确认弹窗
     */
    private void showInformationDialog(final String sn) {
        // Uses the same layout as the recall popup but leaves tv_content with the layout's own
        // text.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_rebuild, null);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        //整个弹出菜单声明为PopupWindow的对象
        popupWindow = new PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //布局定位：菜单触发位置（0，0）
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens in commit's callbacks once the server answers, not at the
                // moment of the click.
                commit(sn);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Implemented by the host so the adapter can ask for a reload after a recall or resubmission
     * succeeds.
     */
    static public interface RefreshListListener{
        void refreshList();
    };
    /**
     * Resubmits an existing order by posting type "rebuild" together with the member id and sn to
     * the repair-report API.
     */
    private void commit(String sn) {
        ReportForRepairAPI reportForRepairAPI = new ReportForRepairAPI(context);
        reportForRepairAPI.type = "rebuild";
        reportForRepairAPI.member_id = User.getInstance().member_id;
        reportForRepairAPI.sn = sn;
        reportForRepairAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(context).showShortToast("提交成功");
                // The reload is requested before the popup is dismissed; popupWindow must still
                // refer to the resubmit popup at this point.
                refreshListListener.refreshList();
                popupWindow.dismiss();

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(context).showShortToast(errMessage);
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return null == list ? 0 : list.size();
    }

    /**
     * The fields have package visibility so the binder class in this package can assign them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_repair_history_title)
        TextView tvTitle;
        @Bind(R.id.tv_repair_history_status)
        TextView tvStatus;
        @Bind(R.id.tv_repair_history_start_time)
        TextView tvStartTime;
        @Bind(R.id.tv_repair_history_end_time)
        TextView tvEndTime;
        @Bind(R.id.tv_repair_history_address)
        TextView tvAddress;
        @Bind(R.id.rg_in_processing)
        RadioGroup rgInProcessing;
        @Bind(R.id.rb_view_detail)
        RadioButton rbViewDetail;
        @Bind(R.id.rb_reminder)
        RadioButton rbReminder;
        @Bind(R.id.rb_cancel)
        RadioButton rbCancel;
        @Bind(R.id.rg_to_be_evaluated)
        RadioGroup rgToBeEvaluated;
        @Bind(R.id.rb_repair_image)
        RadioButton rbRepairImage;
        @Bind(R.id.rb_reservice)
        RadioButton rbReService;
        @Bind(R.id.see_detail)
        RadioButton see_detail;
        @Bind(R.id.rb_evaluate)
        RadioButton rbEvaluate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching ViewBinder; an id missing from
            // item_repair_history makes this throw.
            ButterKnife.bind(this, itemView);
        }
    }
}

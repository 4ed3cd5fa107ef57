/*
 * Shows visitor entries in a RecyclerView and lets the user cancel a pending visit or open a
 * pass-check screen. onBindViewHolder fills each row from a VisitorInfo and wires two click
 * handlers. The row opens PassCheckActivity with the entry's details. The cancel button opens a
 * confirm popup through showCancelDialog, and its confirm action calls cancel to post a
 * CancelVisitorAPI request. The popupWindow field is shared by the dialog and the request
 * callbacks, so they always dismiss the latest popup shown.
 */
package com.galdarix.sunflower.visitor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.visitor.activity.PassCheckActivity;
import com.galdarix.sunflower.visitor.api.CancelVisitorAPI;
import com.galdarix.sunflower.visitor.model.VisitorList;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class VisitorListAdapter extends RecyclerView.Adapter<VisitorListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; a null list counts as empty in getItemCount.
     */
    private List<VisitorList.VisitorInfo> list;
    private Context context;
    /**
     * Holds only the most recently created popup; showing another replaces this reference.
     */
    private PopupWindow popupWindow;


    private OnCancelVisitorListener onCancelVisitorListener;

    /**
     * Registers the callback run after a successful cancel. It must be set before a cancel can
     * succeed, because onSuccess calls it without a null check.
     */
    public void OnCancelVisitorListener(OnCancelVisitorListener onCancelVisitorListener) {
        this.onCancelVisitorListener = onCancelVisitorListener;
    }

    public interface OnCancelVisitorListener {
        void cancelVisitor();
    }


    public VisitorListAdapter(Context context, List<VisitorList.VisitorInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visitor_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VisitorList.VisitorInfo visitorInfo = list.get(position);
        holder.tvVisitorName.setText(visitorInfo.visitor_name);
        holder.tvPersonNumber.setText(visitorInfo.visitor_number + "人");
        holder.tvCarNumber.setText(visitorInfo.car_number);

        // Only types "1" to "4" set the status text, colour and button visibility. Type "1" alone
        // shows the cancel button; the rest hide it with INVISIBLE, so it still takes its space. A
        // null or any other type sets none of these, so a recycled holder keeps the previous row's
        // values.
        if (visitorInfo.visitor_type != null) {
            switch (visitorInfo.visitor_type) {
                case "1":
                    holder.tvStatus.setText("未到访");
                    holder.tvStatus.setTextColor(Color.parseColor("#C0D8FC"));
                    holder.btnCancel.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder.tvStatus.setText("已到访");
                    holder.tvStatus.setTextColor(Color.parseColor("#4BB88B"));
                    holder.btnCancel.setVisibility(View.INVISIBLE);
                    break;
                case "3":
                    holder.tvStatus.setText("已过期");
                    holder.tvStatus.setTextColor(Color.parseColor("#525252"));
                    holder.btnCancel.setVisibility(View.INVISIBLE);
                    break;
                case "4":
                    holder.tvStatus.setText("已撤销");
                    holder.tvStatus.setTextColor(Color.parseColor("#525252"));
                    holder.btnCancel.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        holder.tvTime.setText("到访时间：" + visitorInfo.validity_date);
        // Disabling the button before the popup opens stops a second tap from opening another
        // popup. The popup's cancel and both request outcomes enable it again.
        holder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.btnCancel.setEnabled(false);
                showCancelDialog(holder.btnCancel, visitorInfo.row_id);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Optional values default to empty strings. visitor_sex "1" maps to one label, any
                // other non-null value maps to the other, and null leaves sex empty.
                String sex = "";
                String car_number = "";
                String park_duration = "";
                if (visitorInfo.visitor_sex != null) {
                    if (visitorInfo.visitor_sex.equals("1")) {
                        sex = "女";
                    } else {
                        sex = "男";
                    }
                }

                if (visitorInfo.car_number != null) {
                    car_number = visitorInfo.car_number;
                }

                if (visitorInfo.park_duration != null) {
                    park_duration = visitorInfo.park_duration;
                }


                // The first argument joins project_name and room_name_full with no separator. The
                // other fields pass through as stored, along with the current project id from the
                // User singleton.
                PassCheckActivity.intentTo(context,
                        visitorInfo.project_name + visitorInfo.room_name_full,
                        visitorInfo.visitor_name,
                        sex,
                        visitorInfo.visitor_number,
                        visitorInfo.visitor_remarks,
                        visitorInfo.validity_date,
                        car_number,
                        visitorInfo.code,
                        park_duration,
                        visitorInfo.park_spaceNo,
                        User.getInstance().current_project_id);
            }
        });
    }

    /**
     * Builds a full-screen popup centred over the window that holds btnCancel. The popup stays
     * open while the request runs, and cancel's callbacks dismiss it.
     */
    private void showCancelDialog(final Button btnCancel, final String row_id) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_rebuild, null);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("撤销，是否确定操作？");
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(btnCancel, Gravity.CENTER, 0, 0);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel(btnCancel, row_id);
            }
        });

        // Closing without a request must re-enable the button, because the click handler left it
        // disabled.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCancel.setEnabled(true);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Posts the row id. On success it shows a toast and notifies the listener; on failure it shows
     * the server's message. Both paths re-enable the button and close the popup.
     */
    private void cancel(final Button btnCancel, String row_id) {
        CancelVisitorAPI api = new CancelVisitorAPI(context);
        api.row_id = row_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                btnCancel.setEnabled(true);
                DialogUtils.getInstance(context).showShortToast("撤回成功");
                // The adapter does not change list itself, so any reload is left to this listener.
                onCancelVisitorListener.cancelVisitor();
                popupWindow.dismiss();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(context).showShortToast(errMessage);
                btnCancel.setEnabled(true);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Non-static inner holder. ButterKnife.bind in the constructor fills its package-visible
     * fields through the matching ViewBinder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_visitor_name)
        TextView tvVisitorName;
        @Bind(R.id.tv_person_number)
        TextView tvPersonNumber;
        @Bind(R.id.tv_car_number)
        TextView tvCarNumber;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.btn_cancel)
        Button btnCancel;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

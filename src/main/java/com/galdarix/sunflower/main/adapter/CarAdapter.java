/*
 * Shows a list of CarBean rows, each with its car number, a status label and, for cars with status
 * "2", a lock icon. Tapping a row opens AddCarActivity with the bean and its status. A long press
 * goes to the registered OnItemSelectedListener. Tapping the lock icon shows a full-screen popup,
 * and confirming there sends LockCarAPI. On success the RefreshListListener is asked to reload.
 * The popup is held in one field, so cancel and the request callbacks act on the popup shown most
 * recently.
 */
package com.galdarix.sunflower.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.activity.AddCarActivity;
import com.galdarix.sunflower.main.api.LockCarAPI;
import com.galdarix.sunflower.main.model.CarBean;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.Viewholder> {
    /**
     * Held by reference, not copied, so changes the caller makes show up here once the adapter is
     * notified.
     */
    public List<CarBean> mList;
    Context mContext;
    private OnItemSelectedListener mOnItemClickListener;

    public void setRefreshListListener(RefreshListListener refreshListListener) {
        this.refreshListListener = refreshListListener;
    }

    /**
     * Must be set before a lock request succeeds, because onSuccess calls it without a null check.
     */
    public RefreshListListener refreshListListener;
    /**
     * Set by each showLockCarDialog call, and dismissed by cancel or by the lock request's
     * onFinish.
     */
    private PopupWindow recallpopupWindow;

    public CarAdapter(List<CarBean> mList, Context context) {
        this.mList = mList;
        mContext = context;
    }


    public void setOnItemClickListener(OnItemSelectedListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        final CarBean item = mList.get(position);
        holder.mName.setText(item.car_number);
        // status "1" shows the in-review label with no lock icon. "2" shows the passed label and
        // the icon. Any other value, including "3", shows the not-passed label. status must be
        // non-null here.
        if (item.status.equals("1")) {
            holder.mType.setText("审核中");
            holder.mType.setTextColor(Color.parseColor("#4c9ed8"));
            holder.ivLock.setVisibility(View.GONE);
        } else if (item.status.equals("2")) {
            holder.mType.setText("已通过");
            holder.mType.setTextColor(Color.parseColor("#777777"));
            holder.ivLock.setVisibility(View.VISIBLE);
            // is_lock "0" picks suo_open and any other value picks suo_close. is_lock must be
            // non-null for status "2" rows.
            if (item.is_lock.equals("0")) {
                holder.ivLock.setImageResource(R.mipmap.suo_open);
            } else {
                holder.ivLock.setImageResource(R.mipmap.suo_close);
            }
        } else {
            holder.mType.setText("未通过");
            holder.mType.setTextColor(Color.parseColor("#b91426"));
            holder.ivLock.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddCarActivity.class);
                Bundle bundle = new Bundle();
                // The bean goes under "list" and its status under "type". A status outside "1" to
                // "3" leaves "type" unset.
                bundle.putSerializable("list", mList.get(position));
                if (mList.get(position).status.equals("1")) {
                    bundle.putString("type", "1");
                } else if (mList.get(position).status.equals("2")) {
                    bundle.putString("type", "2");
                } else if (mList.get(position).status.equals("3")) {
                    bundle.putString("type", "3");
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The size check drops long presses whose captured position is past the end of the
                // current list. Returning true consumes the event, so the row's click handler does
                // not also run.
                if (mOnItemClickListener != null && position < mList.size()) {
                    mOnItemClickListener.onItemSelected(v, position);
                }
                return true;
            }
        });
        holder.ivLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the icon stops a second popup from opening. Cancel or the request's
                // onFinish enables it again.
                holder.ivLock.setEnabled(false);
                showLockCarDialog(item.car_number, holder.ivLock);
            }
        });
    }

    private void showLockCarDialog(final String car_number, final ImageView ivLock) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_lock, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText("一键锁车");
        tvContent.setText("锁车后，您的车辆将被识别系统锁定，如果驶离，请提前解锁，一遍保障您的顺利通行");
        recallpopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        recallpopupWindow.setBackgroundDrawable(new ColorDrawable());
        // This overrides the focusable flag of true passed to the constructor above.
        recallpopupWindow.setFocusable(false);
        recallpopupWindow.showAtLocation(ivLock, Gravity.CENTER, 0, 0);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stays disabled while the request runs. Only onFail enables it again,
                // because onFinish dismisses the popup.
                tvConfirm.setEnabled(false);
                lock(car_number, tvConfirm, ivLock);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recallpopupWindow.dismiss();
                ivLock.setEnabled(true);
            }
        });
    }

    private void lock(String car_number, final TextView tvConfirm, final ImageView ivLock) {
        LockCarAPI api = new LockCarAPI(mContext);
        api.carNo = car_number;
        // onFinish dismisses the popup and re-enables the lock icon. onSuccess shows the server's
        // result text and asks the listener to reload. onFail shows the error text and lets the
        // user confirm again.
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                recallpopupWindow.dismiss();
                ivLock.setEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(mContext).showShortToast(result);
                refreshListListener.updateList();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(mContext).showShortToast(errMessage);
                tvConfirm.setEnabled(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.iv_lock)
        ImageView ivLock;
        @Bind(R.id.type)
        TextView mType;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the long-pressed row view and the position captured when that row was bound.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    /**
     * Called after a successful lock so the owner can reload the car list.
     */
    public interface RefreshListListener {
        void updateList();
    }

}

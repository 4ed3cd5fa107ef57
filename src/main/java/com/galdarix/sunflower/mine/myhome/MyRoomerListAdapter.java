/*
 * Lists the residents of a room in a RecyclerView and lets each one be unbound. onBindViewHolder
 * fills a row and attaches an unbind click that opens a full-screen confirmation popup. Confirming
 * sends a MyRoomerDeleteAPI request. On success the adapter shows a toast, asks its owner through
 * UpdateRoomerListListener to reload, and closes the popup. The adapter never modifies the list it
 * was given; on reload the activity replaces the whole adapter.
 */
package com.galdarix.sunflower.mine.myhome;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

public class MyRoomerListAdapter extends RecyclerView.Adapter<MyRoomerListAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; getItemCount treats null as empty.
     */
    private List<MyRoomerList> myRoomerList;
    private Context context;
    /**
     * Shared by showDeleteDialog and delete's callbacks, so it always refers to the most recently
     * opened popup.
     */
    private PopupWindow popupWindow;

    public interface UpdateRoomerListListener {
        void updateList();
    }

    /**
     * Set this before a delete can succeed, since onSuccess calls it directly.
     */
    private UpdateRoomerListListener updateRoomerListListener;

    public void setUpdateListListener(UpdateRoomerListListener updateRoomerListListener) {
        this.updateRoomerListListener = updateRoomerListListener;
    }

    public MyRoomerListAdapter(Context context, List<MyRoomerList> myRoomerList) {

        this.context = context;
        this.myRoomerList = myRoomerList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Inflated with attachToRoot false so that RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_roomer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final MyRoomerList listInfo = myRoomerList.get(position);
        holder.tvName.setText(listInfo.roomer_name);
        // Maps identity codes: "1" shows owner, "2" family member and "3" tenant. Any other code
        // leaves the text the recycled row last displayed.
        if (listInfo.roomer_identity.equals("1")) {
            holder.tvRelationship.setText("产权人");
        } else if (listInfo.roomer_identity.equals("2")) {
            holder.tvRelationship.setText("家属");
        } else if (listInfo.roomer_identity.equals("3")) {
            holder.tvRelationship.setText("租客");
        }
        holder.tvPhone.setText(listInfo.roomer_phone);
        // A fresh listener on each bind captures this row's listInfo, so a recycled holder always
        // unbinds its current item.
        holder.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(listInfo.id);
            }
        });
    }

    private void showDeleteDialog(final String id) {
        final View view = LayoutInflater.from(context).inflate(R.layout.popwindow_rebuild, null);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView cancel_time = (TextView) view.findViewById(R.id.tv_content);
        cancel_time.setText("解除绑定，是否确定操作？");
        // MATCH_PARENT in both directions makes the popup cover the screen. The constructor's last
        // argument makes it focusable, and setFocusable(false) below turns that off again before
        // it is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(false);
        // context must be an Activity, since it is cast to get the window's decor view as the
        // popup's anchor.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup stays open while the request runs; both onSuccess and onFail dismiss
                // it.
                delete(id);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    private void delete(String id) {
        final MyRoomerDeleteAPI api = new MyRoomerDeleteAPI(context);
        api.id = id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                DialogUtils.getInstance(context).showShortToast("解绑成功");
                updateRoomerListListener.updateList();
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

        // A null list counts as zero rows.
        return null == myRoomerList ? 0 : myRoomerList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_relationship)
        TextView tvRelationship;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_unbind)
        TextView tvUnbind;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

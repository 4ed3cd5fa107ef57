/*
 * Lists the user's homes except the first entry, which ChoiceHomeListActivity shows in its header,
 * so adapter position p reads list index p + 1. Tapping a row opens a full-screen confirm popup
 * anchored on that row. Confirming calls CommunicationCurrentAPI with the entry's project and
 * room. On success it copies the entry into the User singleton, closes the popup and asks the
 * listener to reload. The popup and anchor are held in fields that each tap overwrites.
 */
package com.galdarix.sunflower.mine.myhome;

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
import com.galdarix.sunflower.owner.api.CommunicationCurrentAPI;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class ChoiceHomeAdapter extends RecyclerView.Adapter<ChoiceHomeAdapter.ViewHolder> {
    private List<MyHomeList> myHomeList;
    private Context context;
    /**
     * Holds the popup last shown, so the confirm, cancel and request callbacks dismiss that same
     * window.
     */
    private PopupWindow hintPopupWindow;
    private View anchorView;
    private ChoiceHomeRefreshListListener choiceHomeRefreshListListener;

    public void setUpdateListListener(ChoiceHomeRefreshListListener choiceHomeRefreshListListener) {
        this.choiceHomeRefreshListListener = choiceHomeRefreshListListener;
    }

    /**
     * Called after a successful switch so the owner can reload. It must be set before any confirm,
     * since onSuccess calls it without a null check.
     */
    public interface ChoiceHomeRefreshListListener {
        void refreshList();
    }

    public ChoiceHomeAdapter(Context context, List<MyHomeList> myHomeList) {
        this.context = context;
        this.myHomeList = myHomeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (myHomeList.size() > 0) {
            // With the one-entry offset, a list of size 3 gives two rows, and positions 0 and 1
            // read indices 1 and 2.
            final MyHomeList list = myHomeList.get(position + 1);
            // Identity codes 1 to 4 each pick a head image; other values set none.
            switch (myHomeList.get(position + 1).roomer_identity) {
                case "1"://业主
                    holder.ivHeadImage.setImageResource(R.mipmap.home_property_owner);
                    break;
                case "2"://家属
                    holder.ivHeadImage.setImageResource(R.mipmap.home_family_member);
                    break;
                case "3"://租客
                    holder.ivHeadImage.setImageResource(R.mipmap.home_tenant);
                    break;
                case "4"://员工
                    holder.ivHeadImage.setImageResource(R.mipmap.yuangong);
                    break;
            }
            holder.tvProjectName.setText(list.project_name);
            holder.tvRoomName.setText(list.room_name_full);
            holder.tvPersonNumber.setText(list.count +"人");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the popup is built because showReCallDialog anchors on this
                    // field, not on a parameter.
                    anchorView = v;
                    showReCallDialog(list, list.room_id);
                }
            });
        }
    }

    private void showReCallDialog(final MyHomeList list, final String room_id) {
        View parent = LayoutInflater.from(context).inflate(R.layout.popwindow_rebuild, null);
        TextView tvConfirm = (TextView) parent.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) parent.findViewById(R.id.tv_cancel);
        TextView tvContent = (TextView) parent.findViewById(R.id.tv_content);
        tvContent.setText("切换房屋，是否确定操作？");
        // A new popup is inflated for every tap and replaces the field. It fills the screen and is
        // centred in the tapped row's window.
        hintPopupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        hintPopupWindow.setBackgroundDrawable(new ColorDrawable());
        hintPopupWindow.setFocusable(false);
        hintPopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm leaves the popup open until the request answers; both onSuccess and
                // onFail dismiss it.
                saveCommunication(list, room_id);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintPopupWindow.dismiss();
            }
        });
    }

    //保存当前小区
    private void saveCommunication(final MyHomeList list, String room_id) {
        // Sent as a GET with project_id from the entry and the room_id passed in, which is the
        // entry's own room_id.
        CommunicationCurrentAPI communicationCurrentAPI = new CommunicationCurrentAPI(context);
        communicationCurrentAPI.project_id = list.project_id;
        communicationCurrentAPI.room_id = room_id;
        communicationCurrentAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The current project and room fields are replaced only after the server accepts
                // the switch; a failed request leaves User unchanged.
                User.getInstance().current_project_id = list.project_id;
                User.getInstance().current_project_name = list.project_name;
                User.getInstance().current_room_id = list.room_id;
                User.getInstance().current_room_name_full = list.room_name_full;
                User.getInstance().current_customer_name = list.customer_name;
                User.getInstance().current_row_id = list.row_id;
                User.getInstance().current_build_id = list.build_id;
                User.getInstance().current_type = list.type;
                User.getInstance().current_intellect_flag = list.intellect_flag;
                User.getInstance().project_type = list.project_type;
                hintPopupWindow.dismiss();
                // The popup is dismissed before the refresh, which in ChoiceHomeListActivity
                // fetches the list again and builds a new adapter.
                choiceHomeRefreshListListener.refreshList();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(context).showShortToast(errMessage);
                hintPopupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One less than the list size, dropping the header entry; a null list gives 0 rows.
        return myHomeList == null ? 0 : myHomeList.size() - 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_project_name)
        TextView tvProjectName;
        @Bind(R.id.tv_room_name)
        TextView tvRoomName;
        @Bind(R.id.tv_person_number)
        TextView tvPersonNumber;
        @Bind(R.id.iv_head_image)
        ImageView ivHeadImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

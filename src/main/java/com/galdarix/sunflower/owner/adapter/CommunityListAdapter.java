/*
 * Shows one row per community with its name. A tap copies the project into the shared User
 * singleton, looks in user.wuYeInfo for a room in the same project, and fills the current room
 * fields from that room or with empty strings. It then sends project and room ids to
 * CommunicationCurrentAPI and calls ItemClick straight away. The request is only started, and the
 * callback does not wait for its answer.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.api.CommunicationCurrentAPI;
import com.galdarix.sunflower.owner.model.Community;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.business.session.api.WuYeInfo;

import java.util.List;

/**
 * The communities of a city. A tap makes the community the current one (with the member's room
 * in it, if any), saves that choice with the backend and tells the screen through ItemClick.
 */
public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.ViewHolder> {

    private final Context context;
    private final List<Community.Project> projectList;
    /**
     * Optional and may be null: choose checks it before calling it, so a screen that never sets it
     * just gets no notice.
     */
    private ItemClick itemClick;

    public interface ItemClick {
        void click();
    }

    public CommunityListAdapter(Context context, List<Community.Project> projectList) {
        this.context = context;
        this.projectList = projectList;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can capture the project bound to this row, and a recycled
        // row picks up its new project on rebind.
        final Community.Project project = projectList.get(position);
        holder.tvCommunityName.setText(project.project_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(project);
            }
        });
    }

    /**
     * The User fields are set in a fixed order: project first, then room. The request below reads
     * user.current_room_id, so the room step must run before the API fields are filled.
     */
    private void choose(Community.Project project) {
        User user = User.getInstance();
        user.current_project_id = project.project_id;
        user.current_project_name = project.project_name;
        user.current_type = project.type;
        user.project_type = project.project_type;
        user.current_intellect_flag = project.intellect_flag;
        WuYeInfo room = null;
        if (user.wuYeInfo != null) {
            for (WuYeInfo info : user.wuYeInfo) {
                // Calls equals on project.project_id, so it must not be null here. The first room
                // whose project id matches wins, and later rooms in the same project are ignored.
                if (project.project_id.equals(info.project_id)) {
                    room = info;
                    break;
                }
            }
        }
        // With no matching room, all five room fields become empty strings rather than null, and
        // api.room_id is sent as an empty string. For example, a member with rooms only in project
        // A who taps project B ends up with an empty current_room_id.
        user.current_room_id = room == null ? "" : room.room_id;
        user.current_room_name_full = room == null ? "" : room.room_name_full;
        user.current_customer_name = room == null ? "" : room.customer_name;
        user.current_row_id = room == null ? "" : room.row_id;
        user.current_build_id = room == null ? "" : room.build_id;
        CommunicationCurrentAPI api = new CommunicationCurrentAPI(context);
        api.project_id = project.project_id;
        api.room_id = user.current_room_id;
        // All four listener methods are empty, so neither success nor failure changes anything
        // shown here.
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
        // Runs right after the request is started, not from onSuccess, so the screen is told
        // before the backend has answered.
        if (itemClick != null) {
            itemClick.click();
        }
    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvCommunityName;

        ViewHolder(View itemView) {
            super(itemView);
            tvCommunityName = (TextView) itemView.findViewById(R.id.tv_community_name);
        }
    }
}

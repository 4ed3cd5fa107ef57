/*
 * Lists the user's repair orders ten per page, with order_status fixed at "5". The project and
 * room are taken first from the fragment arguments. The fragment subscribes to EventBus while it
 * is alive. An EVENT_JUMP_HISTORY event carries a new project and room pair, which replaces the
 * fields and triggers refreshData. The adapter's refresh callback and every onResume also call
 * refreshData, and each load reads the current fields.
 */
package com.galdarix.sunflower.owner.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.RepairHistoryAdapter;
import com.galdarix.sunflower.owner.api.RepairHistoryAPI;
import com.galdarix.sunflower.owner.utils.Event;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairHistoryOneFragment extends ListPagingFragment {
    /**
     * The API object is created on the first load and reused, so hasmore from the last response
     * decides whether later pages are requested.
     */
    private RepairHistoryAPI repairHistoryAPI;

    private String project_id = "";
    private String room_id = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The guard keeps a recreated view of the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments must be non-null, which newInstance ensures. These lines reset both ids
        // whenever the view is created.
        project_id = getArguments().getString("project_id");
        room_id = getArguments().getString("room_id");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static RepairHistoryOneFragment newInstance(String order_status, String project_id,
                                                       String room_id) {
        RepairHistoryOneFragment f = new RepairHistoryOneFragment();
        Bundle args = new Bundle();
        args.putString("order_status", order_status);
        args.putString("project_id", project_id);
        args.putString("room_id", room_id);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void loadData(int page) {
        if (repairHistoryAPI == null) {
            repairHistoryAPI = new RepairHistoryAPI(getContext());
        }
        // Once hasmore is false, no request is made for pages past getIndexStart; an empty list is
        // passed to onLoaded instead.
        if (!repairHistoryAPI.hasmore && page != getIndexStart()) {
            onLoaded(new ArrayList());
        } else {
            repairHistoryAPI.member_id = User.getInstance().member_id;
            repairHistoryAPI.limit = 10;
            // limit and curpage are sent as ints here, and member_id comes from the User singleton
            // at the time of each load.
            repairHistoryAPI.curpage = page;
            repairHistoryAPI.order_status = "5";
            repairHistoryAPI.project_id = project_id;
            repairHistoryAPI.room_id = room_id;
            repairHistoryAPI.doHttpGet(new WebAPIListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String msg) {
                    onLoaded(repairHistoryAPI.repairHistory.repair_list);
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    onError(errMessage);
                }

            });
        }

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        RepairHistoryAdapter repairAdapter = new RepairHistoryAdapter(getContext(), list);

        // Lets the adapter reload the list through refreshData.
        repairAdapter.setUpdateListListener(new RepairHistoryAdapter.RefreshListListener() {
            @Override
            public void refreshList() {
                refreshData();

            }
        });
        return repairAdapter;

    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;

    }


    @Override
    public void onResume() {
        super.onResume();
        refreshData();

    }

    @Override
    public void onDestroy() {
        // Ends the subscription made in onCreateView, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_JUMP_HISTORY) {
            Log.e("city", "小区选择回调：" + event.str);
            // The string is expected as "project,room": for "7,15", project_id becomes "7" and
            // room_id "15". A string without a comma fails at str[1].
            String str[] = event.str.split(",");
            project_id = str[0];
            room_id = str[1];
            refreshData();
        }
    }
}

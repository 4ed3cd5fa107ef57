/*
 * Shows the signed-in member's repair records as a paged list, filtered by one project, one room
 * and a fixed order_status of "6". Arguments from newInstance seed the project and room when the
 * view is created. The paging base class drives loadData page by page, and a shared
 * RepairHistoryAPI carries each request and its response back through onLoaded or onError.
 * EventBus selection events and every onResume trigger a reload, and the subscription lives only
 * while the view exists.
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

public class RepairHistoryTwoFragment extends ListPagingFragment {

    /**
     * Lazily built once and then reused, so request fields and hasmore carry over between page
     * loads.
     */
    private RepairHistoryAPI repairHistoryAPI;

    private String project_id = "";
    private String room_id    = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering an already-registered subscriber makes EventBus throw, so the check guards
        // repeated view creation for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assumes the fragment came from newInstance; a missing arguments bundle makes
        // getArguments() return null here.
        project_id = getArguments().getString("project_id");
        room_id = getArguments().getString("room_id");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static RepairHistoryTwoFragment newInstance(String order_status, String project_id, String room_id) {
        RepairHistoryTwoFragment fragment = new RepairHistoryTwoFragment();
        Bundle args = new Bundle();
        args.putString("order_status", order_status);
        args.putString("project_id", project_id);
        args.putString("room_id", room_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(int indexStart) {
        if (repairHistoryAPI == null) {
            repairHistoryAPI = new RepairHistoryAPI(getContext());
        }
        // With hasmore false, only the index from getIndexStart() still reaches the server; e.g.
        // if that is 1, page 3 returns an empty list immediately while page 1 queries.
        if (!repairHistoryAPI.hasmore && indexStart != getIndexStart()) {
            onLoaded(new ArrayList<>());
        } else {
            repairHistoryAPI.member_id = User.getInstance().member_id;
            repairHistoryAPI.limit = 10;
            repairHistoryAPI.curpage = indexStart;
            // This constant filter goes out on every request, together with a page size of 10 and
            // the member_id read fresh from the User singleton.
            repairHistoryAPI.order_status = "6";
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
                public void onSuccess(String result) {
                    // Ignores the result string and reads the list the API object holds in
                    // repairHistory.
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
        repairAdapter.setUpdateListListener(new RepairHistoryAdapter.RefreshListListener() {
            @Override
            public void refreshList() {
                // Gives the adapter a way to make this fragment reload its list.
                refreshData();
            }
        });
        return repairAdapter;
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

    //更新状态，刷新列表
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    //选择的小区ID
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Delivered on the main thread; any event code besides EVENT_JUMP_HISTORY falls through
        // unhandled.
        switch (event.what) {
            //选择小区回调
            case Event.EVENT_JUMP_HISTORY:
                Log.e("city", "小区选择回调：" + event.str);
                // Expects "project,room", e.g. "8,41" yields project_id "8" and room_id "41"; a
                // string with no comma throws on str[1].
                String str[] = event.str.split(",");
                project_id = str[0];
                room_id = str[1];
                refreshData();
                break;
        }
    }


}

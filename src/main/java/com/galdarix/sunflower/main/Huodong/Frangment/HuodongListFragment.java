/*
 * Shows the paged list of works for one activity. ListPagingFragment calls loadData with a page
 * index, the request runs through HuodongLIstAPI, and the parsed page or the error message goes
 * back through onLoaded or onError. activity_id and type survive recreation through the
 * saved-instance bundle, and type is passed on to HuodongAdapter.
 */
package com.galdarix.sunflower.main.Huodong.Frangment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.main.Huodong.Api.HuodongLIstAPI;
import com.galdarix.sunflower.main.adapter.HuodongAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

/**
 * Lint flags the argument constructor because the system rebuilds fragments with the no-argument
 * one; in that case the bundle written in onSaveInstanceState restores the two fields.
 */
@SuppressLint("ValidFragment")
public class HuodongListFragment extends ListPagingFragment {
    public String activity_id;
    public String type;
    public HuodongListFragment() {
    }

    public HuodongListFragment(String activity_id,String type) {
        this.activity_id=activity_id;
        this.type=type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are read before super.onCreate runs, and a missing key keeps the current
        // field value as the default.
        if (savedInstanceState != null) {
            activity_id = savedInstanceState.getString("huodong_activity_id", activity_id);
            type = savedInstanceState.getString("huodong_type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("huodong_activity_id", activity_id);
        outState.putString("huodong_type", type);
    }

    @Override
    protected void loadData(int pageIndex) {
        final HuodongLIstAPI api = new HuodongLIstAPI(getActivity());
        api.activity_id=activity_id;
        // curpage carries the index chosen by the paging base class, while page is fixed at 10 for
        // every request.
        api.curpage=pageIndex;
        api.page=10;
        // The room is read from the shared User singleton at call time, so a room change is picked
        // up on the next load.
        api.room_id= User.getInstance().current_room_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }
            @Override
            public void onFinish() {
            }
            @Override
            public void onSuccess(String response) {
                // Passes the list parsed by HuodongLIstAPI.analysisOutput, not the raw response
                // string.
                onLoaded(api.mBean);
            }

            @Override
            public void onFail(int errorNo, String errorMsg) {
                onError(errorMsg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new HuodongAdapter(getContext(), data,type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display after creation, so returning from
        // another screen shows fresh data.
        refreshData();
    }
}

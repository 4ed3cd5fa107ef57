/*
 * Shows the activity list for the current user's project and room, one page at a time. loadData
 * keeps one ActiveListAPI, fills it from the User singleton on each call, sends a GET and passes
 * the returned activity_list to onLoaded. A failure shows a toast and ends the load through
 * onError, and every resume calls refreshData.
 */
package com.galdarix.sunflower.owner.fragment;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ActivityListAdapter;
import com.galdarix.sunflower.owner.api.ActiveListAPI;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class ActiveListFragment extends ListPagingFragment {

    /**
     * The API object is built on the first loadData call and reused, so its hasmore value survives
     * between pages.
     */
    private ActiveListAPI activeListAPI;


    @Override
    protected void loadData(int page) {
        if (activeListAPI == null) {
            activeListAPI = new ActiveListAPI(getContext());
        }
        // When hasmore is false, any page past getIndexStart returns an empty list without a
        // network call. The first page is always requested.
        if (!activeListAPI.hasmore && page != getIndexStart()) {
            onLoaded(new ArrayList());
        } else {
            // Project, member and room are read from User on every load, so a change of the
            // current project or room shows up in the next request.
            activeListAPI.project_id = User.getInstance().current_project_id;
            activeListAPI.curpage = page;
            activeListAPI.member_id = User.getInstance().member_id;
            activeListAPI.room_id = User.getInstance().current_room_id;
            activeListAPI.doHttpGet(new WebAPIListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String msg) {
                    if(!activeListAPI.activeList.activity_list.equals("")){
                        onLoaded(activeListAPI.activeList.activity_list);
                    }else{
                        onEmpty();
                    }


                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(getContext())
                            .showShortToast(errMessage);
                    onError(errMessage);
                }
            });

        }

    }
    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new ActivityListAdapter(getActivity(),list,"");

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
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

}

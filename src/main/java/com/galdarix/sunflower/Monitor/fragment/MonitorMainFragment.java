/*
 * Loads a paged list of monitors for the current user and project and shows it with
 * MonitorListAdapter. Each loadData call reuses one MonitorListApi and fills its request fields
 * from the User singleton. It then either returns an empty page without a request, or issues a GET
 * that hands api.list to onLoaded on success and passes the message to onError on failure.
 */
package com.galdarix.sunflower.Monitor.fragment;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.Monitor.adapter.MonitorListAdapter;
import com.galdarix.sunflower.Monitor.api.MonitorListApi;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class MonitorMainFragment extends ListPagingFragment {

    public static MonitorMainFragment newInstance() {
        MonitorMainFragment fragment = new MonitorMainFragment();
        return fragment;
    }

    private MonitorListApi api;

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void loadData(final int pageIndex) {
        if (api == null) {
            api = new MonitorListApi(getActivity());
        }
        api.member_id = User.getInstance().member_id;
        api.project_id = User.getInstance().current_project_id;
        api.type = "1";
        // Past the first page, once the api's hasmore flag is false, an empty list is returned
        // without a request. The first page always goes to the network, so a refresh starts over.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList());
        } else {
            api.curpage = pageIndex;
            // Each request asks for the page at curpage with a page size of 10.
            api.page = 10;
            api.doHttpGet(new WebAPIListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    onLoaded(api.list);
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
        return new MonitorListAdapter(list);
    }


}

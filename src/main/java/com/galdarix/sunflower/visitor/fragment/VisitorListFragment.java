/*
 * Shows a paged list of visitors for the current project and room, and reloads it whenever the
 * screen resumes or a visitor is cancelled. ListPagingFragment calls loadData with a page index.
 * Each call posts one VisitorListAPI request and passes the reply's visit_list to onLoaded, or
 * passes the error to onError.
 */
package com.galdarix.sunflower.visitor.fragment;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.visitor.adapter.VisitorListAdapter;
import com.galdarix.sunflower.visitor.api.VisitorListAPI;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客列表
 */

public class VisitorListFragment extends ListPagingFragment {

    /**
     * Holds the latest request. Its hasmore flag decides whether a page after the first is fetched
     * at all.
     */
    private VisitorListAPI api;
    @Override
    protected void loadData(int pageIndex) {
        if (api == null) {
            api = new VisitorListAPI(getActivity());
        }

        // Past the first page, if the previous reply reported no more, an empty page ends paging
        // without a network call. The first page always loads.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList<>());
            return;
        }
        // The request is final, so the callback reads this call's reply even if a later load has
        // already replaced api.
        final VisitorListAPI request = new VisitorListAPI(getActivity());
        api = request;
        api.project_id               = User.getInstance().current_project_id;
        api.visitor_room_id          = User.getInstance().current_room_id;
        api.curpage                  = pageIndex;

        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                onLoaded(request.visitorList.visit_list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
                onError(errMessage);
            }
        });
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        VisitorListAdapter adapter = new VisitorListAdapter(getActivity(), list);
        adapter.OnCancelVisitorListener(new VisitorListAdapter.OnCancelVisitorListener() {
            @Override
            public void cancelVisitor() {
                // Cancelling a visitor reloads from the first page, so the cancelled entry's new
                // state shows.
                refreshData();
            }
        });
        return adapter;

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

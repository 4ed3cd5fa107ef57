/*
 * Supplies posts to ListPagingFragment. loadData builds one NeighborhoodListAPI on first use,
 * sends the current project and page, and passes mAPI.list to onLoaded or the error text to
 * onError. getAdapter wraps each delivered list in a NeighborhoodAdapter.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.NeighborhoodCircle.API.NeighborhoodListAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Adapter.NeighborhoodAdapter;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The neighbourhood tab: the posts of the member's current community, page by page.
 */
public class NeighborhoodFragment extends ListPagingFragment {

    /**
     * Reused across pages, so the hasmore value from the previous reply carries into the next
     * loadData call.
     */
    private NeighborhoodListAPI mAPI;

    public static NeighborhoodFragment getInstance() {
        return new NeighborhoodFragment();
    }

    @Override
    protected void loadData(int pageIndex) {
        if (mAPI == null) {
            mAPI = new NeighborhoodListAPI(getActivity());
        }
        // Once a reply has reported no more posts, later pages finish at once with an empty list.
        // A load of the start page still queries the server.
        if (!mAPI.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList<NeighborhoodBean>());
            return;
        }
        // Read on every call, so a change of current community takes effect on the next page
        // requested.
        mAPI.project_id = User.getInstance().current_project_id;
        mAPI.curpage = pageIndex;
        mAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                onLoaded(mAPI.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new NeighborhoodAdapter(list, getActivity());
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }
}

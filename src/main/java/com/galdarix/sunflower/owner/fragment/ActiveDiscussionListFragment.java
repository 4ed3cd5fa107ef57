/*
 * Shows a paged list of discussion comments for one activity. ListPagingFragment drives loadData
 * with a page number. Each call reuses one ActiveDiscussionListAPI, sets its activity_id and
 * curpage, posts it, and passes the parsed comment_list to onLoaded. The adapter can ask the
 * fragment to refresh, and every resume refreshes it too.
 */
package com.galdarix.sunflower.owner.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ActiveDiscussionListAdapter;
import com.galdarix.sunflower.owner.api.ActiveDiscussionListAPI;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveDiscussionListFragment extends ListPagingFragment {

    private Activity activity;
    private String activity_id;
    /**
     * The API object is created lazily on the first load and then kept, so its hasmore flag
     * carries over from one page to the next.
     */
    private ActiveDiscussionListAPI api;

    /**
     * activity_id is also kept in the arguments, and the activity is taken from getActivity(),
     * so a fragment rebuilt by the system through its empty constructor still has them.
     */
    public static ActiveDiscussionListFragment getInstance(Activity activity, String activity_id) {
        ActiveDiscussionListFragment f = new ActiveDiscussionListFragment();
        f.activity = activity;
        f.activity_id = activity_id;
        Bundle args = new Bundle();
        args.putString("activity_id", activity_id);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void loadData(int page) {
        if (api == null)
            api = new ActiveDiscussionListAPI(getActivity());

        // Once the last response reports no more data, later pages finish at once with an empty
        // list instead of a request. The first page always goes to the server, so a refresh still
        // works.
        if (!api.hasmore && page != getIndexStart()) {
            onLoaded(new ArrayList());
        } else {
            // The id is read from the arguments first; the field is used only when no arguments
            // were set.
            api.activity_id = getArguments() != null ? getArguments().getString("activity_id") : activity_id;
            api.curpage = page;
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String msg) {
                    // onLoaded is reached only when the response parsed into a non-null holder.
                    if (api.discussionList != null) {
                        onLoaded(api.discussionList.comment_list);
                    }
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // A failure shows a toast and ends the load.
                    DialogUtils.getInstance(getContext()).showShortToast(errMessage);
                    onError(errMessage);
                }
            });
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        ActiveDiscussionListAdapter adapter = new ActiveDiscussionListAdapter(getActivity(), list);
        // When the adapter asks for a refresh, this list is reloaded through refreshData.
        adapter.OnReFreshListener(new ActiveDiscussionListAdapter.OnReFreshListener() {
            @Override
            public void onReFresh() {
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

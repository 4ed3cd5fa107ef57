/*
 * Pages the feedback list from the server for ListPagingFragment. loadData asks the one shared api
 * object for a page of ten and hands its list to onLoaded, and getAdapter wraps the accumulated
 * data in a FeedBackListAdapter. The api object keeps hasmore between calls, which stops requests
 * after the last page.
 */
package com.galdarix.sunflower.mine.help;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.uc.ServiceFeedbackGetServiceFeedbackList;
import com.galdarix.sunflower.mine.help.model.FeedBackListAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListFragment extends ListPagingFragment {
    ServiceFeedbackGetServiceFeedbackList api;
    public static FeedBackListFragment newInstance(){
        FeedBackListFragment fragment = new FeedBackListFragment();
        return fragment;
    }
    @Override
    protected void loadData(final int pageIndex) {

        // Created lazily and then reused, so hasmore from the previous response is still set on
        // the next call.
        if(api==null){
            api = new ServiceFeedbackGetServiceFeedbackList(getActivity());
        }

        // The first page always goes to the server; a later page after a response with no more
        // data is answered at once with an empty list.
        if(!api.hasmore && pageIndex != getIndexStart()) {
            //已经是最后一页了
            onLoaded(new ArrayList());
            return;
        }
        api.curpage=pageIndex;
        api.page=10;

        api.doHttpPost(new WebAPIListener() {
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
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
            }
        });


    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {

        return new FeedBackListAdapter(getActivity(),data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the feedback form shows the latest entries.
        refreshData();
    }
}

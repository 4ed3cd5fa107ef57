/*
 * Pages through account cash records for MyAccountActivity. ListPagingFragment calls loadData with
 * a page number; this fragment requests 10 records for that page through one reused request object
 * and passes the parsed list to onLoaded, and getAdapter wraps the collected rows. The activity
 * calls refreshData on every resume.
 */
package com.galdarix.sunflower.mine;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.server.ServiceStoreCashGetlist;
import com.galdarix.sunflower.mine.adapters.MyAccountCashAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class MyAccountFragment extends ListPagingFragment {

    /**
     * Kept across calls so that the hasmore value from the previous page decides whether another
     * page is requested.
     */
    ServiceStoreCashGetlist api;

    public static MyAccountFragment newInstance() {
        MyAccountFragment fragment = new MyAccountFragment();
        return fragment;
    }

    @Override
    protected void loadData(int curPage) {
        if (api == null) {
            api = new ServiceStoreCashGetlist(getActivity());
        }
        // Once the server reports no more data, later pages return an empty list at once, but the
        // start page always fetches, so a refresh still works.
        if (!api.hasmore && curPage != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }

        api.curpage = curPage;
        api.page = 10;

        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String msg) {
                onLoaded(api.list);
            }

            @Override
            public void onFail(int code, String msg) {
                // Reports the failure to the paging base first, then shows the message.
                onError(msg);
                DialogUtils.getInstance(getActivity()).showShortToast(msg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List mDatas) {
        return new MyAccountCashAdapter(getActivity(), mDatas);
    }
}

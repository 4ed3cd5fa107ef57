/*
 * Shows ZhaoShang items as a paged RecyclerView list. ListPagingFragment asks loadData for a page
 * index, and a fresh ZhaoShangAPI fetches that page with a GET. The parsed mList is then passed
 * back through onLoaded, or the error text through onError. getAdapter wraps whatever list the
 * paging base hands it in a ZhaoShangAdapter.
 */
package com.galdarix.sunflower.NewMainpackage.ZhaoShang;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.ZhaoShang.adapter.ZhaoShangAdapter;
import com.galdarix.sunflower.NewMainpackage.ZhaoShang.api.ZhaoShangAPI;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

public class ZhaoShangListPagingFragment extends ListPagingFragment<ZhaoShang> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before super.onCreateView, so the two refresh flags, true then false, are
        // already set when the base builds its view.
        setRefreshEnable(true, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData(int pageIndex) {
        // A new API object for each page keeps the lists of separate requests from mixing, and the
        // final variable lets the callback read this request's mList.
        final ZhaoShangAPI ZhaoShangAPI = new ZhaoShangAPI(getContext());
        // The page index from the paging base goes out as curpage, while page is fixed at 1.
        ZhaoShangAPI.curpage = pageIndex;
        ZhaoShangAPI.page = 1;
        ZhaoShangAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Hands over the list that ZhaoShangAPI.analysisOutput stored on this request
                // object.
                onLoaded(ZhaoShangAPI.mList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Only the message goes to the base, and errCode is dropped.
                onError(errMessage);
            }
        });
    }



    @Override
    protected RecyclerView.Adapter getAdapter(List<ZhaoShang> list) {
        // The adapter is built over the list that the paging base supplies.
        return new ZhaoShangAdapter(list);
    }
}

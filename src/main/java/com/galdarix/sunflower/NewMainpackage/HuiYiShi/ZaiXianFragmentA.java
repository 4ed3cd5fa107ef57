/*
 * Fills a paging list with the online meetings that are live now. ListPagingFragment asks loadData
 * for a page, and the request's list goes back through onLoaded or its message through onError.
 * The base then wraps the list in the adapter that getAdapter returns.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiYiShiAdapterB;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.ZhibozhongGetAPI;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

/**
 * Online meetings that are live now (type "1"), each joined through HuiYiShiAdapterB.
 */
public class ZaiXianFragmentA extends ListPagingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRefreshEnable(true, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData(int pageIndex) {
        // A fresh request object for each load, so the list read in onSuccess belongs to this call
        // alone.
        final ZhibozhongGetAPI zhibozhongGetAPI = new ZhibozhongGetAPI(getContext());
        // Sent so that the server answers with online meetings.
        zhibozhongGetAPI.type = "1";
        zhibozhongGetAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Reads the list that this same request object holds once it has succeeded.
                onLoaded(zhibozhongGetAPI.yueJiLuModelList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Passes the server's message on to the base's error handling in place of rows.
                onError(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new HuiYiShiAdapterB(list);
    }

    @Override
    protected int getEmptyResourceId() {
        // The picture the base shows when a load gives no rows.
        return R.mipmap.common_img_nodata;
    }
}

/*
 * Shows paged booking records through HuiYiShiYuYueAdapter. For each page the base class asks for,
 * loadData builds a GetHuiYiShiYuYueJiLuAPIA request with that page index and a page size of 10.
 * The parsed yuYueJiLuModelList goes to onLoaded on success. Failures reach only onError, with no
 * message shown to the user.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiYiShiYuYueAdapter;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.GetHuiYiShiYuYueJiLuAPIA;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

public class HuiYiShiYuYueJiLuListPagingFragment extends ListPagingFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRefreshEnable(true, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData(final int pageIndex) {

        final GetHuiYiShiYuYueJiLuAPIA getHuiYiShiYuYueJiLuAPIA = new GetHuiYiShiYuYueJiLuAPIA(HuiYiShiYuYueJiLuListPagingFragment.this.getContext());
        // curpage takes the index supplied by the paging base, so each page load asks the server
        // for a different slice.
        getHuiYiShiYuYueJiLuAPIA.curpage = pageIndex;
        // Fixed page size: each request asks for 10 records.
        getHuiYiShiYuYueJiLuAPIA.page = 10;
        getHuiYiShiYuYueJiLuAPIA.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The request object holds the list parsed from the response; the raw result
                // string is not used.
                onLoaded(getHuiYiShiYuYueJiLuAPIA.yuYueJiLuModelList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });


    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new HuiYiShiYuYueAdapter(data);
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

}

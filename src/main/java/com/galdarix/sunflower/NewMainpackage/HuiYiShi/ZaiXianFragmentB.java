/*
 * Pages through a live-stream list for the current user by filling in the hooks of
 * ListPagingFragment. loadData fetches one page with GetWoDeZhiBoAPI and reports back through
 * onLoaded or onError. The other overrides supply the empty-state image, the row adapter, the
 * layout and no item decoration.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.MyZhiBoListAdapter;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.GetWoDeZhiBoAPI;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class ZaiXianFragmentB extends ListPagingFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two refresh flags are set before delegating to the base class's onCreateView.
        setRefreshEnable(true,false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData(int pageIndex) {
        // Each call builds a fresh request with the current user's member_id, the base class's
        // page index as curpage, type "1" and page 10, so no request state carries over between
        // pages.
        final GetWoDeZhiBoAPI getWoDeZhiBoAPI=new GetWoDeZhiBoAPI(getContext());
        getWoDeZhiBoAPI.member_id= User.getInstance().member_id;
        getWoDeZhiBoAPI.curpage=pageIndex;
        getWoDeZhiBoAPI.type="1";
        getWoDeZhiBoAPI.page=10;
    getWoDeZhiBoAPI.doHttpGet(new WebAPIListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(String result) {
            // The rows are read from the API object's woDeZhiBoList field after success, not
            // parsed from the raw result string.
            onLoaded(getWoDeZhiBoAPI.woDeZhiBoList);
        }

        @Override
        public void onFail(int errCode, String errMessage) {
            onError(errMessage);
        }
    });
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MyZhiBoListAdapter(list,getContext());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.zaixianhuiyishi_page_list;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }


}

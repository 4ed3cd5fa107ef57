/*
 * Pages through the current store's employees. loadData builds one SellerWorkStoreGetSellerList on
 * first use and reuses it for every page, so the hasmore flag left by the last response decides
 * whether a later page is fetched at all. Each response, or an empty list, goes back to the paging
 * base through onLoaded. A failure goes back through onError. getAdapter wraps whatever list the
 * base supplies in an EmployeesListAdapter.
 */
package com.galdarix.sunflower.mine.employee;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.service.SellerWorkStoreGetSellerList;
import com.galdarix.sunflower.mine.employee.adapter.EmployeesListAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工列表
 */
public class EmployeesListFragment extends ListPagingFragment {
    /**
     * Kept across calls so its hasmore and list fields from the previous response stay readable.
     */
    private SellerWorkStoreGetSellerList api;

    public static EmployeesListFragment newInstance() {
        EmployeesListFragment fragment = new EmployeesListFragment();
        return fragment;
    }

    @Override
    protected void loadData(int pageIndex) {
        if (api == null) {
            api = new SellerWorkStoreGetSellerList(getActivity());
        }
        // The first page is always requested even if hasmore is false, so a refresh still reaches
        // the server. Later pages get an empty list without a request once hasmore is false.
        if (api.hasmore == false && pageIndex != getIndexStart()) {//无更多数据
            onLoaded(new ArrayList());
        } else {
            api.store_id = User.getInstance().storeInfo.store_id;
            // page stays 10 on every request, while curpage carries the index the base asks for.
            api.page = 10;
            api.curpage = pageIndex;
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String s) {
                    // Reads the list the api object filled while parsing this response.
                    onLoaded(api.list);
                }

                @Override
                public void onFail(int i, String s) {
                    onError(s);
                }
            });
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new EmployeesListAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

}

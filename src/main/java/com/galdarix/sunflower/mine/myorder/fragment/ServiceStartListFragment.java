/*
 * Pages a store's service list into a RecyclerView on top of ListPagingFragment. loadData receives
 * a page index and answers through onLoaded or onError. One ServiceStoreAccountGetSeller instance
 * is created lazily and reused for every page, so its hasmore flag carries over between calls. The
 * seller id and selection flag given to newInstance sit in fields and go to each adapter that
 * getAdapter builds.
 */
package com.galdarix.sunflower.mine.myorder.fragment;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.service.ServiceStoreAccountGetSeller;
import com.galdarix.sunflower.mine.myorder.adapter.ServiceStartListAdapter;
import com.galdarix.sunflower.mine.purifier.SellerId;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class ServiceStartListFragment extends ListPagingFragment {
    private boolean selectedType;
    /**
     * Seller handed to newInstance and forwarded unchanged to the adapter.
     */
    private SellerId sellerId2;
    /**
     * Created on the first loadData call and kept for the fragment's life.
     */
    private ServiceStoreAccountGetSeller api;

    public ServiceStartListFragment() {

    }

    /**
     * The arguments go into instance fields, so each instance keeps its own values.
     * getAdapter reads them from there.
     */
    public static ServiceStartListFragment newInstance(SellerId sellerId, boolean isSelectedType) {
        ServiceStartListFragment fragment = new ServiceStartListFragment();
        fragment.sellerId2 = sellerId;
        fragment.selectedType = isSelectedType;
        return fragment;
    }

    @Override
    protected void loadData(final int pageIndex) {
        if (api == null) {
            api = new ServiceStoreAccountGetSeller(getActivity());
        }
        // Once the reused api reports no more data, any page after the start index gets an empty
        // list at once, with no request. The start page still goes to the network even when
        // hasmore is false.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList<>());
            return;
        }
        // Reread from the User singleton on every call, so a changed store_id applies from the
        // next page on.
        api.store_id = User.getInstance().storeInfo.store_id;
        // page is fixed at 10, while curpage carries the requested index.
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
            public void onSuccess(String result) {
                onLoaded(api.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Only the message reaches onError; errCode is dropped.
                onError(errMessage);
            }
        });
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // Every adapter receives the same seller id and selection flag stored by newInstance.
        return new ServiceStartListAdapter(list, sellerId2, selectedType);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Supplies no item decoration.
        return null;
    }

}

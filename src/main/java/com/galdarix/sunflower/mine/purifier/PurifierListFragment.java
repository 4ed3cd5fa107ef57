/*
 * Pages through the sellers of the current user's store and builds rows that report a tapped
 * seller to a SellerId. newInstance stores the callback in a static field, and getAdapter passes
 * that field to each adapter it creates, so the callback from the latest newInstance call is used.
 * loadData reuses one ServiceStoreAccountGetSeller request and reads the store id from User's
 * store info on every page.
 */
package com.galdarix.sunflower.mine.purifier;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.service.ServiceStoreAccountGetSeller;
import com.galdarix.sunflower.mine.purifier.adapter.PurifierListAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class PurifierListFragment extends ListPagingFragment {

    /**
     * Static, so all instances share it and each newInstance call overwrites it.
     */
    private static SellerId sellerId2;
    public static PurifierListFragment newInstance(SellerId sellerId) {
        PurifierListFragment fragment = new PurifierListFragment();
        sellerId2 = sellerId;
        return fragment;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    private ServiceStoreAccountGetSeller api;

    @Override
    protected void loadData(final int pageIndex) {
        if (api == null) {
            api = new ServiceStoreAccountGetSeller(getActivity());
        }
        // After hasmore turns false, only the starting index still reaches the server; later
        // indexes get an empty list.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }
        // Read again for each page rather than once when the request object is created.
        api.store_id = User.getInstance().storeInfo.store_id;
        api.page = 10;
        api.curpage = pageIndex;
        api.doHttpGet(new WebAPIListener(){

            public void onStart() {

            }




            public void onFinish() {

            }

            public void onSuccess(String data) {

                onLoaded(api.list);
            }

            public void onFail(int errCode, String errMessage) {

                onError(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new PurifierListAdapter(list,sellerId2);
    }
}

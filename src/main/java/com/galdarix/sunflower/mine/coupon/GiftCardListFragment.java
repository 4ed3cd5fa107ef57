/*
 * Supplies a paging list of gift cards. The ListPagingFragment base calls loadData with a page
 * index. This class fetches that page through one shared MemberFundRcblist request, then either
 * hands the rows back with onLoaded or reports onError. getAdapter renders the rows with
 * GiftCardListAdapter.
 */
package com.galdarix.sunflower.mine.coupon;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.card.MemberFundRcblist;
import com.galdarix.sunflower.mine.coupon.model.GiftCardListAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class GiftCardListFragment extends ListPagingFragment {

    public static GiftCardListFragment newInstance() {
        GiftCardListFragment fragment = new GiftCardListFragment();
        return fragment;
    }

    @Override
    protected void onEmpty() {
    }

    /**
     * Created on the first load and reused for every page, so hasmore from the previous response
     * decides whether a later page is requested.
     */
    MemberFundRcblist api;

    @Override
    protected void loadData(final int pageIndex) {
        if (api == null) api = new MemberFundRcblist(getActivity());
        // The start page always goes to the server; a later page requested after a response with
        // hasmore false gets an empty list at once, with no request.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }

        api.curpage = pageIndex;
        api.page = 10;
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
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // The elements of list must be GiftPackItem, since the adapter reads them as that type.
        return new GiftCardListAdapter(getActivity(), list);
    }
}

/*
 * Shows a paged list of the current member's borrowing orders, filtered by the position given to
 * newInstance. The paging base calls loadData with a page number. loadData fills one reused
 * BorrowingOrderAPI and passes the parsed order_list to onLoaded, or the error text to onError,
 * and getAdapter renders the rows. Every resume refreshes the list.
 */
package com.galdarix.sunflower.borrowing.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.adapter.GoodsBorrowingOrderAdapter;
import com.galdarix.sunflower.borrowing.api.BorrowingOrderAPI;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class GoodsBorrowingOrderFragment extends ListPagingFragment {

    /**
     * Reused across pages so its hasmore flag carries over.
     */
    private BorrowingOrderAPI api;

    public static GoodsBorrowingOrderFragment newInstance(int position) {
        GoodsBorrowingOrderFragment fragment = new GoodsBorrowingOrderFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(int cur_page) {
        if (api == null) {
            api = new BorrowingOrderAPI(getActivity());
        }
        // When the API's hasmore flag is false, later pages get an empty list without a request.
        // The first page is still requested, so a refresh restarts paging.
        if (!api.hasmore && cur_page != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }
        api.member_id = User.getInstance().member_id;
        // Numbers are sent as strings, e.g. cur_page 3 is sent as "3".
        api.curpage = cur_page + "";
        api.page = "10";

        // newInstance(2) gives type "2"; without arguments the type falls back to "0".
        api.type = getArguments() != null ? getArguments().getInt("position") + "" : "0";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String info) {
                if (api.model != null && api.model.order_list != null) {
                    onLoaded(api.model.order_list);
                }
            }

            @Override
            public void onFail(int error, String info) {
                DialogUtils.getInstance(getActivity()).showShortToast(info);
                onError(info);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List datas) {
        return new GoodsBorrowingOrderAdapter(getActivity(), datas);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }


    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}

/*
 * Loads a goods item's evaluations page by page for ListPagingFragment, which shows them in a
 * list. loadData reuses one ServiceGoodsGoodsDetail2 request, sets the goods id, page and curpage
 * on it, and on success passes its serviceEvaluationList to onLoaded. getAdapter and
 * getEmptyResourceId supply the row adapter and the image shown when there is no data.
 */
package com.galdarix.sunflower.service;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceGoodsGoodsDetail2;
import com.galdarix.sunflower.service.adapters.ServiceEvaluationAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceEvaluationFragment extends ListPagingFragment {

    public static ServiceEvaluationFragment newInstance(String goods_id) {
        ServiceEvaluationFragment f = new ServiceEvaluationFragment();
        f.goods_id = goods_id;
        return f;
    }

    private ServiceGoodsGoodsDetail2 api;
    private String goods_id;

    @Override
    protected void loadData(int pageIndex) {
        // Created once and reused, so the hasmore flag from the last response is still there when
        // the next page is requested.
        if (api == null) api = new ServiceGoodsGoodsDetail2(getActivity());
        // Once a response reports no more data, any page after the first gets an empty list with
        // no request, while the first page is always fetched again, so a reload still works.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList<>());
            return;
        }
        api.goods_id = goods_id;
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
                onLoaded(api.serviceEvaluationList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure only shows the message as a toast and does not call onLoaded.
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
            }
        });

    }


    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new ServiceEvaluationAdapter(list, false);
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

}

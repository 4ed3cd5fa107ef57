/*
 * Paged list screen that loads service list items through one reused DaoJiaFuWuListApi and hands
 * each page to the paging base class. loadData either answers at once with an empty page when the
 * request object reports no more data, or issues a GET and feeds the parsed JSON array to
 * onLoaded, or the failure text to onError. getAdapter wraps the list it is given in a
 * DaoJiaFuwuAdapter.
 */
package com.galdarix.sunflower.daojiafuwu.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.daojiafuwu.adapter.DaoJiaFuwuAdapter;
import com.galdarix.sunflower.daojiafuwu.api.DaoJiaFuWuListApi;
import com.galdarix.sunflower.daojiafuwu.bean.DaoJiaListBean;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class DaoJiaFuwuListFragment extends ListPagingFragment {

    private DaoJiaFuWuListApi api;
    @Override
    protected void loadData(int page) {
        // Created lazily on the first load and then reused, so hasmore and the paging fields carry
        // over between calls.
        if(api == null) {
            api = new DaoJiaFuWuListApi(getActivity());
        }

        // Past the first page with hasmore false, an empty list ends paging without a request; the
        // first page, page == getIndexStart(), always goes to the server even after the list was
        // exhausted.
        if (!api.hasmore && page != getIndexStart()) {
            List<DaoJiaListBean> daoJiaListBeans = new ArrayList<DaoJiaListBean>();
            onLoaded(daoJiaListBeans);
        } else {
            // The shared request object is reset on each load: curpage takes the requested page
            // and page is fixed at 10.
            api.curpage = page;
            api.page = 10;
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                   // The response body is parsed as a JSON array of DaoJiaListBean with fastjson
                   // before being handed to onLoaded.
                   List<DaoJiaListBean> daoJiaListBeans =  JSONObject.parseArray(result, DaoJiaListBean.class);
                    onLoaded(daoJiaListBeans);
                    Log.e("list", result);
                }

                @Override
                public void onFail(int state, String res) {
                    onError(res);
                }
            });
        }

    }


    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new DaoJiaFuwuAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}

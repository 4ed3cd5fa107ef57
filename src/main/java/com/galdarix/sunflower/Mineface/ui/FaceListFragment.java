/*
 * Paged list screen: the ListPagingFragment base calls loadData with a page index, and each page
 * is fetched through one lazily created FaceListApi. The fetched list goes back to the base
 * through onLoaded, and errors go back through onError. The api's hasmore flag lets later pages
 * skip the network, and the data is refreshed on every resume.
 */
package com.galdarix.sunflower.Mineface.ui;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.Mineface.adapter.FaceListAdapter;
import com.galdarix.sunflower.Mineface.api.FaceListApi;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class FaceListFragment extends ListPagingFragment {
    private FaceListApi api;

    @Override
    protected void loadData(int current) {
        // The api is created once and reused, so its hasmore flag carries over from the previous
        // response and decides whether the next page is requested.
        if (api == null) {
            api = new FaceListApi(getContext());
        }


        // 服务器返回没有更多数据时，只对后续页直接返回空列表
        if (!api.hasmore&& current!=getIndexStart() ) {
            onLoaded(new ArrayList());
        } else {
            // curpage has to be set before doHttpGet so that the request fetches the page the base
            // class asked for.
            api.curpage=current;
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String content) {
                    onLoaded(api.faceListBeans);
                }

                @Override
                public void onFail(int errorCode, String errorMessage) {
                    onError(errorMessage);
                }

            });
        }

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after creation, so the list is
        // fetched again each time the fragment returns to the foreground.
        refreshData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List news) {
        return new FaceListAdapter(news);
    }
}

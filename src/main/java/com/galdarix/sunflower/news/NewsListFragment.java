/*
 * Paging list fragment for articles. One ServiceStoreArticlelist request object is kept across
 * pages, and its hasmore flag decides whether the next page is fetched or an empty list ends the
 * paging.
 */
package com.galdarix.sunflower.news;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.index.ServiceStoreArticlelist;
import com.galdarix.sunflower.news.model.NewsAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends ListPagingFragment {


    ServiceStoreArticlelist api;

    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    @Override
    protected void loadData(int currentIndex) {
        // Created lazily and then reused, so hasmore from the last response is still there on the
        // next loadData call.
        if(api == null)
            api = new ServiceStoreArticlelist(getActivity());

        // The start index always fetches, so a refresh works even after hasmore has turned false;
        // later pages are fetched only while hasmore is true.
        if(api.hasmore || currentIndex == getIndexStart()) {
            api.curpage = currentIndex;
            api.page = 10;
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String jsonString) {
                    onLoaded(api.list);
                }

                @Override
                public void onFail(int status, String error) {
                    onError(error);
                }
            });
        } else {
            // Once there is nothing more, the paging base gets an empty list rather than an error,
            // with no request made.
            onLoaded(new ArrayList());
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List dataSet) {
        return new NewsAdapter(dataSet);
    }
}

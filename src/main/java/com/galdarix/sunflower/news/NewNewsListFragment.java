/*
 * Paging list fragment that fetches notices for the user's current project through BannerADAPI and
 * shows them with NewNewsAdapter. Results go back to the paging base through onLoaded, onEmpty or
 * onError.
 */
package com.galdarix.sunflower.news;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.index.BannerADAPI;
import com.galdarix.sunflower.news.model.NewNewsAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class NewNewsListFragment extends ListPagingFragment {


    public static NewNewsListFragment newInstance() {
        return new NewNewsListFragment();

    }

    /**
     * The notices of the user's current project come whole with the first page, so a later page
     * is empty and ends the paging.
     */
    @Override
    protected void loadData(int currentIndex) {
        if (currentIndex > getIndexStart()) {
            onEmpty();
            return;
        }
        // Each load makes a new request object, and onSuccess reads the parsed list back from that
        // same object, which is why it is final.
        final BannerADAPI api = new BannerADAPI(getContext());
        // The project id is read when the load starts, so a refresh after the current project
        // changes fetches the new project's notices.
        api.project_id = User.getInstance().current_project_id;
        api.doHttpPost(new WebAPIListener() {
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

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List dataSet) {
        return new NewNewsAdapter(dataSet, getActivity());
    }
}

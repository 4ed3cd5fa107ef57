package com.galdarix.sunflower.news;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.index.BannerADAPI;
import com.galdarix.sunflower.news.model.NewNewsAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

public class NewNewsListFragment extends ListPagingFragment {


    public static NewNewsListFragment newInstance() {
        return new NewNewsListFragment();

    }

    /**
     * currentIndex is not passed on. Each call posts the same fixed project id.
     */
    @Override
    protected void loadData(int currentIndex) {
        final BannerADAPI api = new BannerADAPI(getContext());
        api.project_id = "E93CF143-9CB2-4546-AC7E-7872643F1C3A";
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String jsonString) {
                // api.list is read only after success. On failure, the server message goes to
                // onError.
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

/*
 * Shows a paged list of the member's favorites, fetched through MemberFavoritesFavoritesList,
 * using the same lazy, reused api object and hasmore check as the evaluation list. It sends no
 * type. A failure whose message is the exact no-data text counts as an empty load, not an error.
 * onResume calls refreshData each time the fragment comes back to the foreground, so the list is
 * reloaded after the user returns to it.
 */
package com.galdarix.sunflower.mine;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.galdarix.sunflower.api.uc.MemberFavoritesFavoritesList;
import com.galdarix.sunflower.mine.adapters.MyFavoriteAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyFavoriteFragment extends ListPagingFragment {


    public MyFavoriteFragment() {
    }


    /**
     * Created on the first loadData call and kept, so hasmore from the last response decides
     * whether later pages are fetched.
     */
    MemberFavoritesFavoritesList api;

    public static MyFavoriteFragment newInstance() {
        MyFavoriteFragment fragment = new MyFavoriteFragment();
        return fragment;
    }

    @Override
    protected void loadData(int pageIndex) {
        if (api == null) {
            api = new MemberFavoritesFavoritesList(getActivity());
        }

        // For a page other than the start index when hasmore is false, an empty list is delivered
        // without a request.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            List<String> result = new ArrayList<>();
            onLoaded(result);
            return;
        }

        // curpage follows the requested index and page is fixed at 10 on every call.
        api.curpage = pageIndex;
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
                // Delivers the api object's list, not the raw result string.
                onLoaded(api.list);
                Log.e("UIKitWebAPI", "sdfd" + api.list.size());
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("UIKitWebAPI", "result" + errMessage);
                // A failure message equal to "无数据" clears the api list and passes that empty list
                // to onLoaded, so old favorites are removed and no toast appears. Any other
                // message goes to onError and is shown as a toast.
                if (errMessage.equals("无数据")) {
                    api.list.clear();
                    onLoaded(api.list);
                } else {
                    onError(errMessage);
                    DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
                }
            }
        });

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        madapter = new MyFavoriteAdapter(getActivity(), list);
        return madapter;
    }

    MyFavoriteAdapter madapter;

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first resume after creation, so each return to the screen triggers
        // a fresh load.
        refreshData();
    }
}

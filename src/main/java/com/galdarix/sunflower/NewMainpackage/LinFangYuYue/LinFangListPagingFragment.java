/*
 * Lists visit requests through ListPagingFragment. loadData asks LinFangListGetAPI for a page with
 * the tab's status and hands the rows to onLoaded, and the rows are drawn by the adapter that
 * getAdapter returns. An EventBus subscription reloads the list through refreshData when
 * EVENT_LINFANG_REFRESH arrives.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter.LinFangYuYueAdapter;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api.LinFangListGetAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Event;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Visit requests of the project to review, filtered by the "status" argument: "0" all, "1" waiting,
 * "2" passed, "3" rejected. A pass or reject in a row reloads the list.
 */
public class LinFangListPagingFragment extends ListPagingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView runs again whenever the view is recreated while the fragment lives, and
        // EventBus throws on a second registration of the same subscriber, so it registers only
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on destroying the fragment, not its view, matching the single registration
        // above, so events still reach it while the view is rebuilt.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData(int pageIndex) {
        final LinFangListGetAPI linFangListGetAPI = new LinFangListGetAPI(getContext());
        // The tab's status goes to the server as is_verify.
        linFangListGetAPI.is_verify = getArguments().getString("status");
        linFangListGetAPI.is_car = "0";
        // curpage takes the index the base asks for, while page stays 10 for every request.
        linFangListGetAPI.curpage = pageIndex;
        linFangListGetAPI.page = 10;
        linFangListGetAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                onLoaded(linFangListGetAPI.linFangYuYueModelList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    /**
     * Delivered on the main thread, so refreshData may touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Any other event is ignored.
        if (event.what == Event.EVENT_LINFANG_REFRESH) {
            refreshData();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new LinFangYuYueAdapter(list);
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }
}

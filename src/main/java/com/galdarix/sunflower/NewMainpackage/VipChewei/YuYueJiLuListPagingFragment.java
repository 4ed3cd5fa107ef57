/*
 * Shows a paged list of records. loadData(page) sends a VIPCheWeiListGetAPI request with curpage
 * set to the given page, page set to 10 and is_car set to "1". It then passes the request's
 * yueJiLuModelList to onLoaded, or the error message to onError. YuYueJiLuAdapter renders the
 * rows, and while its view exists the fragment is subscribed on the default EventBus and reloads
 * on EVENT_REFRESH_JILU.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.VipChewei.adapter.YuYueJiLuAdapter;
import com.galdarix.sunflower.NewMainpackage.VipChewei.api.VIPCheWeiListGetAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Event;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YuYueJiLuListPagingFragment extends ListPagingFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRefreshEnable(true, false);
        // The guard matters because EventBus throws if an already registered subscriber registers
        // again, and onCreateView can run more than once for one fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateView, so no refresh is triggered once the view
        // is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void loadData(int page) {
        // A new request per call, so the success callback reads the list from the same object that
        // fetched it.
        final VIPCheWeiListGetAPI vipCheWeiListGetAPI = new VIPCheWeiListGetAPI(getContext());
        vipCheWeiListGetAPI.curpage = page;
        vipCheWeiListGetAPI.page =10;
        vipCheWeiListGetAPI.is_car = "1";
        vipCheWeiListGetAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String output) {
                onLoaded(vipCheWeiListGetAPI.yueJiLuModelList);
            }

            @Override
            public void onFail(int errCode, String msg) {
                onError(msg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List dataList) {
        return new YuYueJiLuAdapter(dataList);
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_REFRESH_JILU) {
            refreshData();
        }
    }

}

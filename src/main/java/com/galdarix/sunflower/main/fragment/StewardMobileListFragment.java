/*
 * Shows paged search results for steward mobile contacts, filtered by a keyword. The keyword is
 * not read from the arguments: it arrives as a String event on EventBus, and onMessageEvent stores
 * it and refreshes. loadData then sends it, together with the current page and the project_id
 * argument, through a reused StewardMobileAPI. Results reach the paging base through onLoaded,
 * onEmpty or onError. The fragment is registered on EventBus while its view exists.
 */
package com.galdarix.sunflower.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.main.adapter.StewardMobileAdapter;
import com.galdarix.sunflower.main.api.StewardMobileAPI;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关键词搜索界面结果列表
 */
public class StewardMobileListFragment extends ListPagingFragment {
    private StewardMobileAPI api;
    private String key_word;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The isRegistered check prevents a second registration for the same instance when the
        // view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base tears down the view, so no keyword event triggers a refresh
        // afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * Puts key_word and project_id into the arguments Bundle. loadData reads project_id from there
     * on every call.
     */
    public static StewardMobileListFragment newInstance(String key_word,String project_id) {
        StewardMobileListFragment fragment = new StewardMobileListFragment();
        Bundle args = new Bundle();
        args.putString("key_word", key_word);
        args.putString("project_id", project_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(int pageIndex) {
        if(api == null) {
            api = new StewardMobileAPI(getActivity());
        }

        // After the server reports no more data, later pages get an empty result locally. A
        // request for the start page still goes to the network.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList());
        } else {
            // Until the first keyword event arrives, key_word is null and is sent as such.
            api.contact_name = key_word;
            api.curpage = pageIndex;
            api.project_id=getArguments().getString("project_id");
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String data) {
                    if(!api.mobileList.equals("")){
                        onLoaded(api.mobileList);
                    }else{
                        onEmpty();
                    }


                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    onError(errMessage);
                }
            });
        }

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new StewardMobileAdapter(getActivity(),list);
    }



    /**
     * Receives every String posted to the default EventBus, on the main thread. Each one replaces
     * the keyword and restarts paging from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String key_word) {
        this.key_word = key_word;
        refreshData();
    }
}

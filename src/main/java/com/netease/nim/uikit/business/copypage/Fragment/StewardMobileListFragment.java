/*
 * Shows a paged contact list for a project and reloads it when a search keyword arrives over
 * EventBus. loadData reuses a single StewardMobileAPI so its hasmore flag carries from page to
 * page, sends the current keyword, page index and the project_id argument, and hands the parsed
 * list to the paging base. onMessageEvent stores the keyword and calls refreshData, so the
 * subscription lives between onCreateView and onDestroyView.
 */
package com.netease.nim.uikit.business.copypage.Fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.copypage.Api.StewardMobileAPI;
import com.netease.nim.uikit.business.copypage.adapter.StewardMobileAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StewardMobileListFragment extends ListPagingFragment {
    private StewardMobileAPI api;
    private String key_word;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }




    public static StewardMobileListFragment newInstance(String key_word, String project_id) {
        StewardMobileListFragment fragment = new StewardMobileListFragment();
        Bundle args = new Bundle();
        args.putString("key_word", key_word);
        args.putString("project_id", project_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void loadData(int pageIndex) {
        if (api == null) {
            api = new StewardMobileAPI(getActivity());
        }
        // A request is always sent for the first page whatever hasmore says; past the end an empty
        // list is reported without a request.
        if (api.hasmore || pageIndex == getIndexStart()) {
            // key_word is null until the first search event arrives.
            api.contact_name = key_word;
            api.curpage = pageIndex;
            api.project_id = getArguments().getString("project_id");
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    if (!api.mobileList.equals("")) {
                        onLoaded(api.mobileList);
                    } else {
                        onEmpty();
                    }

                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    onError(errMessage);
                }
            });
        } else {
            onLoaded(new ArrayList<>());
        }

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        StewardMobileAdapter adapter = new StewardMobileAdapter(getActivity(), data);

        return adapter;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String key_word){
        this.key_word=key_word;
        refreshData();

    }


}

/*
 * Pages system notices from the server. loadData requests ten per page through a single api object
 * created on first use and passes its list to onLoaded. getAdapter wraps the collected data in a
 * SystemMessageAdapter.
 */
package com.galdarix.sunflower.mine.message;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.uc.MemberMsglistMsgNews;
import com.galdarix.sunflower.mine.message.model.SystemMessageAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends ListPagingFragment{

    MemberMsglistMsgNews api;

    public static SystemMessageFragment newInstance(){
        SystemMessageFragment fragment = new SystemMessageFragment();
        return fragment;
    }

    @Override
    protected void loadData(final int pageIndex) {

        if(api==null){
            api = new MemberMsglistMsgNews(getActivity());
        }

        // Reuses hasmore from the last response: once it is false, any page after the first
        // returns an empty list without a request, while the first page is always fetched.
        if(!api.hasmore && pageIndex != getIndexStart()) {
            //已经是最后一页了
            onLoaded(new ArrayList());
            return;
        }
        api.curpage=pageIndex;
        api.page=10;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                onLoaded(api.list);

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
                // The error goes both to the paging base through onError and to the user as a
                // short toast.
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
            }
        });

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {

        return new SystemMessageAdapter(getActivity(),data);
    }

}

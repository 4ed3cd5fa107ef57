/*
 * Pages one role's messages. loadData sends the page index, a page size of ten and identity blag
 * through a single reused api object, then passes its list to onLoaded. getAdapter builds a
 * BuyerMessageAdapter that can call back updateShow to reload everything. The role comes from the
 * arguments set by newInstance.
 */
package com.galdarix.sunflower.mine.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.uc.MemberMsglistMsgInside;
import com.galdarix.sunflower.mine.message.model.BuyerMessageAdapter;
import com.galdarix.sunflower.mine.message.views.MessageListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class BuyerMessageFragment extends MessageListPagingFragment implements BuyerMessageAdapter.UpdateData {
    public int blag;
    BuyerMessageAdapter buyerMessageAdapter;
    public static BuyerMessageFragment newInstance(int blag){
        BuyerMessageFragment fragment = new BuyerMessageFragment();
        Bundle args = new Bundle();
        args.putInt("blag", blag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments holds the key only when the fragment was made through newInstance;
        // otherwise getInt falls back to 0.
        blag=getArguments().getInt("blag");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows current messages.
        refreshData();
    }

    MemberMsglistMsgInside api;
    @Override
    protected void loadData(final int pageIndex) {

        if(api==null){
            api = new MemberMsglistMsgInside(getActivity());
        }

        // Later pages are skipped once the last response reported no more data; the first page
        // always goes to the server.
        if(!api.hasmore && pageIndex != getIndexStart()) {
            //已经是最后一页了
            onLoaded(new ArrayList());
            return;
        }
        api.curpage=pageIndex;
        api.page=10;
        api.identity=String.valueOf(blag);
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
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
            }
        });

    }


    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
         buyerMessageAdapter = new BuyerMessageAdapter(getActivity(),data,blag);
        // The adapter gets this fragment as its listener, so it can ask for a full reload through
        // updateShow.
        buyerMessageAdapter.setUpdateData(this);
        return buyerMessageAdapter;
    }

    @Override
    public void updateShow() {
        refreshData();
    }
}

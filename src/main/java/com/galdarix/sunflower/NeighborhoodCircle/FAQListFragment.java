/*
 * Pages the FAQ list for the user's current project and hands each page to FAQAdapter, together
 * with a code that limits how many questions the adapter shows. The code comes from the
 * constructor and is written to saved state and read back from it. This keeps the code when the
 * fragment is recreated through the no-argument constructor.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because of the constructor that takes a code; the value is kept
 * through saved state instead.
 */
@SuppressLint("ValidFragment")
public class FAQListFragment extends ListPagingFragment {

    FAQAPI api;
    public int code;
    public FAQListFragment() {
    }

    public FAQListFragment(int code) {
        this.code=code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current code when the key is absent from the bundle.
            code = savedInstanceState.getInt("faq_code", code);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putInt("faq_code", code);
    }

    @Override
    protected void loadData(final int pageIndex) {
        if (api == null) {
            api = new FAQAPI(getActivity());
        }
        // After the first page, a false hasmore returns an empty page without a request.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList<>());
        } else {
            api.project_id= User.getInstance().current_project_id;
            api.curpage=pageIndex;
            api.doHttpPost(new WebAPIListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    // api.mList is handed to onLoaded as the items of this page.
                    onLoaded(api.mList);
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
        // The stored code travels to the adapter, where getItemCount uses it to cap the rows.
        return new FAQAdapter(getActivity(), list,code);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}

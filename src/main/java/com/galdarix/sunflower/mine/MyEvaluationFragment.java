/*
 * Shows a paged list of the user's goods evaluations for one type, fetched through
 * StoreStoreGoodsEvlist. newInstance stores the type in the fragment arguments, and onCreate reads
 * it back into the type field. loadData runs for each page index. It creates the api object on
 * first use and then keeps it, so the object's hasmore value carries over from page to page. Each
 * success hands the api object's list to onLoaded, and getAdapter wraps the list it is given in a
 * MyEvaluationAdapter.
 */
package com.galdarix.sunflower.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.server.StoreStoreGoodsEvlist;
import com.galdarix.sunflower.mine.adapters.MyEvaluationAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价
 */
public class MyEvaluationFragment extends ListPagingFragment {
    /**
     * One api object per fragment, created lazily in loadData and reused for every page request.
     */
    StoreStoreGoodsEvlist api; // 商品评价 列表

    /**
     * onCreate reassigns type from the arguments, so a value set here before onCreate is replaced.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String type;

   /**
    * The type goes through the arguments Bundle under the key "type", which is where onCreate
    * looks for it.
    */
   public static MyEvaluationFragment newInstance(String type){
        MyEvaluationFragment myEvaluationFragment = new MyEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        myEvaluationFragment.setArguments(bundle);
        return myEvaluationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments as set by newInstance; getArguments() is null for an instance built
        // without them.
        type = getArguments().getString("type");
    }

    @Override
    protected void loadData(int pageIndex) {
        if (api == null) {
            api = new StoreStoreGoodsEvlist(getActivity());
        }

        // Say hasmore is false and pageIndex is a later page: an empty list is delivered at once
        // and no request is sent. The start index always makes a request, so a reload from the
        // first page still works after the end was reached.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            List<String> result = new ArrayList<>();
            onLoaded(result);
            return;
        }

        // The request fields are written onto the shared api object before every call; page is
        // fixed at 10 and type comes from the arguments.
        api.curpage = pageIndex;
        api.page = 10;
        api.type = type;
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The raw result string is ignored; the rows handed on are the ones held in the
                // api object's list.
                onLoaded( api.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The failure is reported to the paging base class and also shown to the user as a
                // short toast.
                onError(errMessage);
                DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
            }
        });

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        myEvaluationAdapter= new MyEvaluationAdapter(getActivity(), list);
        return myEvaluationAdapter;
    }
    MyEvaluationAdapter myEvaluationAdapter;


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}

/*
 * Paged coupon list built on ListPagingFragment. loadData either fetches a page through
 * MemberVoucherVoucherList2, passing the result list to onLoaded and errors to onError, or returns
 * an empty page once the server has reported no more data. Rows are rendered by CouponListAdapter,
 * and no item decoration is used.
 */
package com.galdarix.sunflower.mine.coupon;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.api.uc.MemberVoucherVoucherList2;
import com.galdarix.sunflower.mine.coupon.model.CouponListAdapter;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends ListPagingFragment {
    MemberVoucherVoucherList2 api;
    public CouponListFragment() {
        // Required empty public constructor
    }

    public static CouponListFragment newInstance() {
        CouponListFragment fragment = new CouponListFragment();
        return fragment;
    }


    @Override
    protected void loadData(int pageIndex) {
        // Created lazily once and kept, so the hasmore flag from the last response carries over to
        // the next page request.
        if(api==null){
            api=new MemberVoucherVoucherList2(getActivity());
        }
        // The first page is always fetched, so a refresh works even after the end was reached;
        // other pages after hasmore is false get an empty list with no request, e.g. after page 3
        // returns hasmore false, loadData(4) yields an empty list immediately.
        if(!api.hasmore&&(pageIndex!=CouponListFragment.this.getIndexStart())){
            onLoaded(new ArrayList<>());

        }else{
            api.curpage=pageIndex;
            // Requests 10 items per page.
            api.page=10;
            api.doHttpPost(new WebAPIListener() {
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
                    // Besides notifying the paging base through onError, the failure message is
                    // also shown to the user as a toast.
                    DialogUtils.getInstance(getActivity()).showShortToast(errMessage);
                }
            });
        }

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new CouponListAdapter(getActivity(),list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null means the list draws no dividers or item spacing.
        return null;
    }
}

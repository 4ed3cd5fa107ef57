/*
 * Shows the life-circle list as a paged RecyclerView, with a banner carousel on top. onCreateView
 * fills the banner with two fixed image entries. The paging base class calls loadData with a page
 * index, and loadData fetches that page through one reused LifeCircleAPI. Results go back to the
 * base class through onLoaded, onEmpty or onError, and getAdapter wraps them in a
 * NewLifeCircleAdapter. Because onResume calls refreshData, the list reloads each time the
 * fragment comes back to the foreground.
 */
package com.galdarix.sunflower.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.LifeCircleAPI;
import com.galdarix.sunflower.main.adapter.NewLifeCircleAdapter;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活圈列表页
 */
public class LifeCircleLisrFragment extends ListPagingFragment {
    @Bind(R.id.banner)
    ConvenientBanner mBanner;

    /** Kept between page loads so that its hasmore flag carries over to the next page. */
    LifeCircleAPI api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super.onCreateView has inflated the layout, or mBanner cannot
        // be found. ButterKnife.unbind in onDestroyView undoes it.
        ButterKnife.bind(this, view);
        Banner mbean=new Banner();
        mbean.banner_img="http://test.banner-host.example/data/upload/wy/note/06062393226345516.jpg";
        Banner mbean1=new Banner();
        mbean1.banner_img="http://test.banner-host.example/data/upload/wy/note/06062393226846723.jpg";
        List<Banner> mlist=new ArrayList<Banner>();
        mlist.add(mbean);
        mlist.add(mbean1);
        // Each Banner is passed with BannerHolderCreator, which supplies the page holder for each
        // banner.
        mBanner.setPages(new BannerHolderCreator(), mlist);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life_circle_lisr;
    }

    @Override
    protected void loadData(int pageIndex) {
        // The API object is created on the first load and then reused. Its curpage and hasmore
        // values therefore persist across pages.
        if (api == null) {
            api = new LifeCircleAPI(getActivity());
        }
        // Once the server has reported no more data, a request for any later page gets an empty
        // page without a network call. A request for the start page still fetches. For example,
        // with hasmore false, loadData(getIndexStart()) still performs a refresh.
        if (!api.hasmore && pageIndex != getIndexStart()) {
            onLoaded(new ArrayList());
        } else {
            api.curpage = pageIndex;
            // Asks for 10 rows per page.
            api.page = 10;
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String data) {
                    if(!api.list.equals("")){
                        onLoaded(api.list);
                    }else{
                        onEmpty();
                    }


                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // The error shows as a toast and is also passed to onError, so the paging base
                    // can show its error state.
                    DialogUtils.getInstance(LifeCircleLisrFragment.this.getContext()).showShortToast(errMessage);
                    onError(errMessage);
                }
            });
        }

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {

        return new NewLifeCircleAdapter(list, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show as well as on every return, so the list is reloaded each time.
        refreshData();
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration is supplied.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}

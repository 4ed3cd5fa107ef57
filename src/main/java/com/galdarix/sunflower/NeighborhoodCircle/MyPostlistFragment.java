/*
 * Pages the user's own posts and shows them with MypostitemAdapter. Each GET response is parsed as
 * an array of datas groups, and their inner lists are flattened into one NeighborhoodBean list for
 * onLoaded. The list reloads on every resume.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NeighborhoodCircle.API.MyPostAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Adapter.MypostitemAdapter;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.datas;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class MyPostlistFragment extends ListPagingFragment {

    private MyPostAPI mAPI;

    List<datas> list=new ArrayList<>();
    List<NeighborhoodBean> mBeanList=new ArrayList<>();
    @Override
    protected void loadData(final int pageIndex) {
        if (mAPI==null){
            mAPI=new MyPostAPI(getActivity());
        }
        // Beyond the first page, once hasmore is false, an empty page is returned without a
        // request.
        if (!mAPI.hasmore && (pageIndex != getIndexStart())) {
            onLoaded(new ArrayList<NeighborhoodBean>());
        } else {

            // Only the page index is set on the request; no project id is assigned here.
            mAPI.curpage=pageIndex;
            mAPI.doHttpGet(new WebAPIListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    Log.e("yan",result);
                    list=JSON.parseArray(result,datas.class);
                    // Cleared each time so onLoaded receives only this response's posts; groups of
                    // 4 and 1 give 5 items.
                    mBeanList.clear();
                    for (int i=0;i<list.size();i++){
                        mBeanList.addAll(list.get(i).list);
                    }

                    onLoaded(mBeanList);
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
        return new MypostitemAdapter(list,getActivity());
    }


    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, such as when MyPostActivity switches back to this tab.
        refreshData();
    }
}

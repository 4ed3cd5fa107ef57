/*
 * Pages the posts the user has joined in the current project and shows them with
 * MypostitemAdapter. Each GET response is parsed as an array of datas groups, and their inner
 * lists are flattened into one NeighborhoodBean list for onLoaded. The data reloads every time the
 * fragment resumes.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NeighborhoodCircle.API.MYJoinAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Adapter.MypostitemAdapter;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.datas;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class MyJoinListFragment extends ListPagingFragment {



 private MYJoinAPI mAPI;

    List<datas> list=new ArrayList<>();
    List<NeighborhoodBean> mBeanList=new ArrayList<>();
    @Override
    protected void loadData(final int pageIndex) {
        if (mAPI==null){
            mAPI=new MYJoinAPI(getActivity());
        }
        // Past the first page, a false hasmore returns an empty page without making a request.
        if (!mAPI.hasmore && (pageIndex != getIndexStart())) {
            onLoaded(new ArrayList<NeighborhoodBean>());
        } else {

            mAPI.curpage=pageIndex;
            mAPI.project_id=User.getInstance().current_project_id;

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
                    // The raw response is parsed with fastjson into datas groups, each holding its
                    // own list of beans.
                    list= JSON.parseArray(result,datas.class);
                    // Cleared before refilling, so each onLoaded call receives only this
                    // response's items; for example, two groups of 3 and 2 posts yield 5 beans.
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
        // Refreshes on every resume, including when MyPostActivity swaps this fragment back into
        // its container.
        refreshData();
    }
}

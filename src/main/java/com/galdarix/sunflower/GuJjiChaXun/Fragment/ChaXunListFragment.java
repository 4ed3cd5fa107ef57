/*
 * Fragment that fills a paged list from a remote query. setDate stores four filter strings, and
 * each loadData copies them with the page number onto one reused GuiJiChaXunApi, then posts it;
 * the parsed items go to onLoaded and are shown through GuiJiJieGuoAdapter.
 */
package com.galdarix.sunflower.GuJjiChaXun.Fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.GuJjiChaXun.GuiJiChaXunApi;
import com.galdarix.sunflower.GuJjiChaXun.GuiJiJieGuoAdapter;
import com.galdarix.sunflower.GuJjiChaXun.GuijiBean;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

public class ChaXunListFragment extends ListPagingFragment {
    private GuiJiChaXunApi api;
    public String pic_file;
    public String project_id;
    public String s_time;
    public String e_time;

    @Override
    protected void loadData(int pageNo) {
        // The request object is built on the first load and reused for every later page.
        if(api ==null){
            api = new GuiJiChaXunApi(getContext());
        }
        // Filters are copied on every call, so values changed through setDate apply from the next
        // page loaded.
        api.pageNo = pageNo;
        api.pic_file = pic_file;
        api.project_id =project_id;
        api.s_time =s_time;
        api.e_time = e_time;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // The body is parsed into a GuijiBean with fastjson, and only its list is handed
                // to the paging base; the raw body is logged afterwards.
                GuijiBean guijiBean = JSONObject.parseObject(s, GuijiBean.class);
                List<GuijiBean.ListBean> list = guijiBean.getList();
                onLoaded(list);
                Log.e("list",s);
            }

            @Override
            public void onFail(int i, String s) {
                // A failure is shown to the user as a short toast and also passed to onError, so
                // the paging base can leave its loading state.
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
                onError(s);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new GuiJiJieGuoAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * Only stores the filters; nothing is fetched until the paging base calls loadData.
     */
    public void setDate(String pic_file, String project_id, String s_time, String e_time) {
        this.pic_file = pic_file;
        this.project_id =project_id;
        this.s_time =s_time;
        this.e_time = e_time;
    }
}

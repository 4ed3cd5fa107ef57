/*
 * Lists the current user's activities page by page. loadData keeps a single MyActiveAPI and sets
 * its member, room and page from the User singleton and the page number. It then sends a GET and
 * passes myactivity_list to onLoaded. On failure a toast is shown and onError is called, and
 * refreshData runs on every resume.
 */
package com.galdarix.sunflower.owner.fragment;

import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.MyActiveAdapter;
import com.galdarix.sunflower.owner.api.MyActiveAPI;
import com.galdarix.sunflower.owner.model.MyActive;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class MyActiveFragment extends ListPagingFragment {
    /**
     * The API object is created on the first load and reused across pages, so it keeps hasmore
     * between requests.
     */
    private MyActiveAPI myActiveAPI;
    private List<MyActive> myActiveList = new ArrayList<MyActive>();
    @Override
    protected void loadData(int page) {
        if (myActiveAPI == null) {
            myActiveAPI = new MyActiveAPI(getContext());
        }
        // After a response with hasmore false, pages beyond the first finish at once with an empty
        // list. A request for the first page always goes out.
        if (!myActiveAPI.hasmore && page != getIndexStart()) {
            onLoaded(new ArrayList());
        } else {
            myActiveAPI.member_id = User.getInstance().member_id;
            // This API takes the page and size as strings: page 2 is sent as "2", and the size is
            // fixed at ten.
            myActiveAPI.curpage = page+"";
            myActiveAPI.limit = "10";
            myActiveAPI.room_id = User.getInstance().current_room_id;
            myActiveAPI.doHttpGet(new WebAPIListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String msg) {
                    // The parsed list goes to onLoaded as it is, with no empty check made here.
                    onLoaded(myActiveAPI.myActiveList.myactivity_list);
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(getContext())
                            .showShortToast(errMessage);
                    onError(errMessage);
                }
            });

        }

    }
    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MyActiveAdapter(getActivity(),list);

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();

    }
}

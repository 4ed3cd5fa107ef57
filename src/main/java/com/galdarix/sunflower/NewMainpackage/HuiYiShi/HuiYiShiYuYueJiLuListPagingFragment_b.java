/*
 * Shows paged records for the logged-in member through HuiYiShiYuYueAdapterb. Each loadData call
 * builds a GetHuiYiShiYuYueJiLuAPIB request with the member id, the base's page index, a page size
 * of 10 and a type of "1". On success woDeZhiBoList is passed to onLoaded. On failure the message
 * is toasted if the fragment still has a context, and onError is called either way.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiYiShiYuYueAdapterb;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.GetHuiYiShiYuYueJiLuAPIB;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import android.widget.Toast;

import java.util.List;

public class HuiYiShiYuYueJiLuListPagingFragment_b extends ListPagingFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRefreshEnable(true, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData(final int pageIndex) {

        final GetHuiYiShiYuYueJiLuAPIB getHuiYiShiYuYueJiLuAPIA = new GetHuiYiShiYuYueJiLuAPIB(HuiYiShiYuYueJiLuListPagingFragment_b.this.getContext());
        // Requires User.getInstance() to be non-null when a page loads, because member_id is read
        // from it with no check.
        getHuiYiShiYuYueJiLuAPIA.member_id = User.getInstance().member_id;
        getHuiYiShiYuYueJiLuAPIA.curpage = pageIndex;
        getHuiYiShiYuYueJiLuAPIA.page = 10;
        // Fixed type filter sent with every page request.
        getHuiYiShiYuYueJiLuAPIA.type = "1";
        getHuiYiShiYuYueJiLuAPIA.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The list comes from the request object's parsed field, woDeZhiBoList, not from
                // the raw result.
                onLoaded(getHuiYiShiYuYueJiLuAPIA.woDeZhiBoList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Guards only against a detached fragment; the error message itself is passed to
                // the toast unchecked.
                if (getContext() != null) {
                    Toast.makeText(getContext(), errMessage, Toast.LENGTH_SHORT).show();
                }
                onError(errMessage);
            }
        });


    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new HuiYiShiYuYueAdapterb(data);
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

}

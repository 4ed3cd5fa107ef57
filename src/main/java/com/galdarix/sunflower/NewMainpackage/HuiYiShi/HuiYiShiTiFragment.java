/*
 * Shows a paged list of rooms for the current user's project. The paging base class calls
 * loadData, which builds a HuiYiShiListGetAPIA request carrying only the project id and sends it.
 * On success the list the request object parsed goes to onLoaded, which the base renders through
 * HuiYiShiAdapterA. On failure a toast is shown and the base is told through onError.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter.HuiYiShiAdapterA;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.HuiYiShiListGetAPIA;
import com.galdarix.sunflower.R;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class HuiYiShiTiFragment extends ListPagingFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRefreshEnable(true, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData(final int pageIndex) {
        final HuiYiShiListGetAPIA huiYiShiListGetAPIA = new HuiYiShiListGetAPIA(HuiYiShiTiFragment.this.getContext());
        // project_id is set only when a User instance exists; otherwise the request goes out with
        // the API object's own default.
        if (User.getInstance()!=null){
            huiYiShiListGetAPIA.project_id = User.getInstance().current_project_id;
        }
        huiYiShiListGetAPIA.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The request object fills shitiHuiyiModelList while parsing, so the list is read
                // from it here rather than from the raw result string.
                onLoaded(huiYiShiListGetAPIA.shitiHuiyiModelList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The fragment may be detached when the callback arrives, making getContext null,
                // and the message may be null, so either case skips the toast; onError still runs.
                if (getContext() != null && errMessage != null) {
                    Toast.makeText(getContext(), errMessage, Toast.LENGTH_SHORT).show();
                }
                onError(errMessage);
            }
        });

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new HuiYiShiAdapterA(data);
    }

    @Override
    protected int getEmptyResourceId() {
        return R.mipmap.common_img_nodata;
    }

}

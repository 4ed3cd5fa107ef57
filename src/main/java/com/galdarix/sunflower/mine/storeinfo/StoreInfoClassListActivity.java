/*
 * Shows a list of StoreInfoClass entries fetched from the server, reloading each time the screen
 * resumes and on pull-to-refresh. loadData issues the request and keeps it in a field. fillData,
 * run on success, turns the response list into StoreInfoClass items and installs a fresh adapter.
 * The refresh spinner is switched on at creation and off when a request finishes.
 */
package com.galdarix.sunflower.mine.storeinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.SellerServiceGetBindClass;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.storeinfo.model.StoreInfoClass;
import com.galdarix.sunflower.mine.storeinfo.model.StoreInfoClassAdapter;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;

public class StoreInfoClassListActivity extends BaseActivity {


    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, StoreInfoClassListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info_class_list);
        ButterKnife.bind(this);

        // Posted rather than called directly, so the spinner is set after the layout is attached.
        // onFinish of the first load turns it off.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is the first load as well as the reload after
        // returning from another screen.
        loadData();
    }

    /**
     * Kept as a field so fillData can read the response list after onSuccess.
     */
    SellerServiceGetBindClass api;

    private void loadData() {
        api = new SellerServiceGetBindClass(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // Stopping the spinner here covers success and failure alike. onFail leaves the
                // current list unchanged.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                fillData();
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void fillData() {
        // A new adapter and layout manager are set on every load, replacing the previous list as a
        // whole rather than updating it.
        StoreInfoClassAdapter adapter = new StoreInfoClassAdapter(StoreInfoClass.switchList(api.list));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }
}

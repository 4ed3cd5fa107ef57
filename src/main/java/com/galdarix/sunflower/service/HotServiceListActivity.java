/*
 * Shows the hot services of one category in a vertical list. The category id and name travel as
 * the "gc_id" and "gc_name" intent extras. onCreate sets the title from the name and starts a GET
 * request. On success the list is filled from the request object's list, using the service class
 * looked up from the same id.
 */
package com.galdarix.sunflower.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.GetHotGoodsListAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.adapters.ServiceUniversalAdapter;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;

public class HotServiceListActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rl_list)
    RecyclerView rlList;

    /**
     * Kept as a field because fillData reads the loaded list from this object after the request
     * finishes.
     */
    GetHotGoodsListAPI getHotGoodsListAPI;

    /**
     * Starts the screen directly; newIntent builds the same intent for callers that need to add to
     * it first.
     */
    public static void intentTo(Context context, String gc_id, String gc_name) {
        context.startActivity(newIntent(context, gc_id, gc_name));
    }

    /**
     * Both extras are read back by their exact keys in onCreate, loadData and fillData, so any
     * renaming must change all of those reads.
     */
    public static Intent newIntent(Context context, String gc_id, String gc_name) {
        Intent intent = new Intent(context, HotServiceListActivity.class);
        intent.putExtra("gc_id", gc_id);
        intent.putExtra("gc_name", gc_name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_service_list);
        ButterKnife.bind(this);

        // The title shows the category name, which may be null if the extra was not supplied.
        titleView.getTitleTextView().setText(getIntent().getStringExtra("gc_name"));

        loadData();
    }

    /**
     * The id must be set on the request before doHttpGet, because the request is built from it.
     */
    private void loadData() {
        getHotGoodsListAPI = new GetHotGoodsListAPI(this);
        getHotGoodsListAPI.gc_id = getIntent().getStringExtra("gc_id");
        getHotGoodsListAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            // Only success changes the screen; start, finish and failure leave it untouched, so a
            // failed load shows an empty list with no message.
            @Override
            public void onSuccess(String result) {
                fillData();
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * The layout manager is set only here, so the list has none until the first successful load.
     */
    private void fillData() {
        rlList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the service class for this category id together with the rows held
        // by the finished request.
        ServiceUniversalAdapter adapter = new ServiceUniversalAdapter(ServiceFactory.getServiceClass(getIntent().getStringExtra("gc_id")), getHotGoodsListAPI.list);
        rlList.setAdapter(adapter);
    }
}

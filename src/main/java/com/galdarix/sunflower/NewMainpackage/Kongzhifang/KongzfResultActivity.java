/*
 * Lists vacancy records fetched from a web API. initdata builds a KzfResultListAPI and runs a GET.
 * On success it takes the API's parsed mList and shows it through a new KzfResultAdapter.
 * Pull-to-refresh and each onResume call the same method. The title bar's right button replaces
 * this screen with KongzhifangActivity.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.KzfResultListAPI;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter.KzfResultAdapter;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class KongzfResultActivity extends AppCompatActivity {

    @Bind(R.id.title)
    MineTitleView mTitle;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Replaced rather than refilled on each successful load; afterwards it refers to the same list
     * object the API parsed.
     */
    List<KzfBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzk_result);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // finish is called before startActivity, but the method keeps running, so the new screen
        // still starts while this one closes.
        mTitle.getBtnRight().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(KongzfResultActivity.this, KongzhifangActivity.class);
                finish();
                startActivity(intent);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initdata();
            }
        });
        initdata();
    }

    private void initdata() {
        final KzfResultListAPI api = new KzfResultListAPI(this);
        // The listener runs once the request ends; both the success and failure paths stop the
        // refresh spinner, so a pull gesture does not leave it spinning.
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                mList.clear();
                mList = api.mList;
                mSwipeRefreshLayout.setRefreshing(false);
                // A new adapter over the latest list is attached on every load, replacing the one
                // set by the previous call.
                KzfResultAdapter adapter = new KzfResultAdapter(mList, KongzfResultActivity.this);
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the activity comes back to the foreground, for example on returning
        // from another screen, so the list shows records changed there.
        initdata();
    }
}

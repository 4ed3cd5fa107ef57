/*
 * Screen listing the current project's notices without paging. onCreate binds views, fires a
 * statistics POST, sets the title by project type, and, when a current project is set, calls
 * initData. initData fetches the notices via BannerADAPI and attaches a NewNewsAdapter holding the
 * whole list at once.
 */
package com.galdarix.sunflower.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.BannerADAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.news.model.NewNewsAdapter;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

public class NewsListActivity extends BaseActivity {


    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, NewsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_container);
        ButterKnife.bind(this);
        // Fire-and-forget: all four callbacks are empty, so nothing waits on this request and a
        // failure goes unnoticed.
        StatisticsAPI api = new StatisticsAPI(getContext());
        api.app_id = "1";
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String jsonString) {

            }

            @Override
            public void onFail(int status, String error) {

            }
        });
        // Project type "1" and "2" pick the two titles; any other value leaves the title as the
        // layout set it.
        if (User.getInstance().project_type.equals("1")) {
            titleView.getTitleTextView().setText("社区公告");
        } else if (User.getInstance().project_type.equals("2")) {
            titleView.getTitleTextView().setText("园区公告");
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // With no current project, no request is made, so the list never gets a layout manager or
        // adapter and stays empty.
        if (User.getInstance().current_project_id != null) {
            initData();
        }

    }


    private void initData() {
        final BannerADAPI api = new BannerADAPI(getContext());
        api.project_id = User.getInstance().current_project_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String jsonString) {
                NewNewsAdapter adapter = new NewNewsAdapter(api.list, NewsListActivity.this);
                // The layout manager is set together with the adapter only after success, so a
                // failed load leaves the RecyclerView with neither and just shows a toast.
                recyclerView.setLayoutManager(new LinearLayoutManager(NewsListActivity.this));
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onFail(int status, String error) {
                DialogUtils.getInstance(NewsListActivity.this).showShortToast(error);
            }
        });

    }
}

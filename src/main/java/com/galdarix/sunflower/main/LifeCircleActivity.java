/*
 * Shows a screen with a title bar, an image banner and a list. After binding the views, it starts
 * an HTTP GET whose success callback fills the list from the API's results, then gives the banner
 * two fixed image entries. The view fields must be bound before setData runs, since the callbacks
 * and the banner code use them. A failed request shows its error message as a short toast.
 */
package com.galdarix.sunflower.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.LifeCircleAPI;
import com.galdarix.sunflower.main.adapter.NewLifeCircleAdapter;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class LifeCircleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_circle);
        // This call fills the @Bind fields below, so it must come before setData and before
        // mBanner is used.
        ButterKnife.bind(this);
        // The request is started before the banner is set up, and its result arrives through the
        // listener in setData.
        setData();

        Banner mbean = new Banner();
        mbean.banner_img = "http://test.banner-host.example/data/upload/wy/note/06062393226345516.jpg";

        Banner mbean2 = new Banner();
        mbean2.banner_img = "http://test.banner-host.example/data/upload/wy/note/06062393226846723.jpg";

        // The banner shows these two hard-coded images, in this order.
        List<Banner> mlist = new ArrayList<Banner>();
        mlist.add(mbean);
        mlist.add(mbean2);
        //设置banner样式
        mBanner.setPages(new BannerHolderCreator(), mlist);
    }


    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.banner)
    ConvenientBanner mBanner;

    private void setData() {
        // api is final so that the anonymous listener can read api.list when the request succeeds.
        final LifeCircleAPI api = new LifeCircleAPI(getApplication());
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The layout manager and adapter are set only on success, so after a failed
                // request the list has no adapter.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
                // The adapter takes its rows from api.list rather than from the result string.
                NewLifeCircleAdapter adapter =new NewLifeCircleAdapter(api.list, getApplication());
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Failure is only reported as a toast with the server's message, and no retry is
                // made.
                DialogUtils.getInstance(getApplication()).showShortToast(errMessage);
            }
        });
    }
}

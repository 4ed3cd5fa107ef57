/*
 * Shows the community circle screen: an auto-turning banner filled with two fixed pictures, and
 * two lists filled from one life-circle request. onCreate inflates the layout, binds the views,
 * then builds the banner before the request starts. On success, the first category of the response
 * feeds a horizontal provider list and the second feeds a vertical list, each with its category
 * name as the heading.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.LifeCircleAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.owner.adapter.CommunityAssembleAdapter;
import com.galdarix.sunflower.owner.adapter.CommunityServiceProviderAdapter;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区圈
 */
public class CommunityCircleActivity extends BaseActivity {

    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.rv_community_service_provider)
    RecyclerView rvCommunityServiceProvider;
    @Bind(R.id.rv_community_assemble)
    RecyclerView rvCommunityAssemble;
    @Bind(R.id.tv_type_first)
    TextView tvTypeFirst;
    @Bind(R.id.tv_type_second)
    TextView tvTypeSecond;

    /**
     * Starts this screen with a plain explicit intent that carries no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, CommunityCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before initView
        // and initData touch the bound fields.
        setContentView(R.layout.activity_community_circle);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The request object keeps the parsed categories in its own list field, which onSuccess
        // reads, so it is captured as final.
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
                // Each block checks the size first, so an empty response leaves both lists blank
                // and a one-category response fills only the horizontal one; categories past the
                // second are not shown.
                if (api.list.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommunityCircleActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvCommunityServiceProvider.setLayoutManager(linearLayoutManager);
                    CommunityServiceProviderAdapter serviceProviderAdapter = new CommunityServiceProviderAdapter(CommunityCircleActivity.this, api.list.get(0).data);
                    rvCommunityServiceProvider.setAdapter(serviceProviderAdapter);
                    tvTypeFirst.setText(api.list.get(0).cat_name);
                }
                if (api.list.size() > 1) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommunityCircleActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvCommunityAssemble.setLayoutManager(linearLayoutManager);
                    CommunityAssembleAdapter assembleAdapter = new CommunityAssembleAdapter(CommunityCircleActivity.this, api.list.get(1).data);
                    rvCommunityAssemble.setAdapter(assembleAdapter);
                    tvTypeSecond.setText(api.list.get(1).cat_name);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Failure only shows the error text as a short toast; the lists stay as they were.
                DialogUtils.getInstance(getApplication()).showShortToast(errMessage);
            }
        });
    }

    private void initView() {
        //轮播图测试数据
        Banner mBean = new Banner();
        mBean.banner_img = "http://test.demo-site.example/data/upload/wy/note/06062393226345516.jpg";
        Banner mBean2 = new Banner();
        mBean2.banner_img = "http://test.demo-site.example/data/upload/wy/note/06062393226846723.jpg";
        List<Banner> mList = new ArrayList<>();
        mList.add(mBean);
        mList.add(mBean2);
        //轮播图
        banner.setCanLoop(true);
        // Supplies the two indicator drawables, gray and white, that the page dots switch between.
        banner.setPageIndicator(new int[]{R.drawable.common_banner_indicator_gray, R.drawable.common_banner_indicator_white});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Auto-turning uses an interval of 5000 ms, so the banner moves to the next page every
        // five seconds.
        banner.startTurning(5000);
        // The pages and their holder creator are handed over last, once looping, indicators and
        // turning are configured.
        banner.setPages(new BannerHolderCreator(), mList);
    }
}

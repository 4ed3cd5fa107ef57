/*
 * Shows a screen with a banner, four category tiles and a list of offers. onCreate inflates the
 * layout, binds the views, and reads a title, a size and four ServiceClass values from the
 * launching intent. InitView then starts two HTTP GET requests: one fills the banner with a single
 * image, and the other appends parsed items to a list shared with the adapter. A tile click opens
 * that category's service intent only for a logged-in user and only when size is positive; a user
 * who is not logged in gets the login dialog instead.
 */
package com.galdarix.sunflower.daojiafuwu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.daojiafuwu.adapter.DaoJiaFuwuAdapter;
import com.galdarix.sunflower.daojiafuwu.api.BannerApi;
import com.galdarix.sunflower.daojiafuwu.api.DaoJiaFuWuListApi;
import com.galdarix.sunflower.daojiafuwu.bean.DaoJiaBannerBean;
import com.galdarix.sunflower.daojiafuwu.bean.DaoJiaListBean;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

//家政服务
public class DaoJiaFuwuActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind(this) through the view binder and set back to
     * null on unbind, so they are only usable between those two calls.
     */
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.ll_baomu)
    LinearLayout llBaomu;
    @Bind(R.id.ll_baojie)
    LinearLayout llBaojie;
    @Bind(R.id.ll_weixiu)
    LinearLayout llWeixiu;
    @Bind(R.id.ll_banjia)
    LinearLayout llBanjia;
    @Bind(R.id.tv_type_second)
    TextView tvTypeSecond;
    @Bind(R.id.fragment)
    FrameLayout fragment;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.title)
    MineTitleView title;
    /**
     * Created lazily on the first initdata call and reused on later calls.
     */
    private DaoJiaFuWuListApi api;
    /**
     * The same list instance is handed to the adapter, so appending here and then notifying is how
     * rows reach the screen.
     */
    private List<DaoJiaListBean> daoJiaListBeans;
    private DaoJiaFuwuAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in it.
        setContentView(R.layout.activity_dao_jia_fuwu);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // A missing size defaults to 0, which leaves all four tiles doing nothing for a logged-in
        // user.
        int size = extras.getInt("size", 0);
        // Declared final so the click listeners below can capture them; each tile launches only
        // its own ServiceClass.
        final ServiceClass baomu = (ServiceClass) extras.getSerializable("baomu");
        final ServiceClass baojie = (ServiceClass) extras.getSerializable("baojie");
        final ServiceClass weixiu = (ServiceClass) extras.getSerializable("weixiu");
        final ServiceClass banjia = (ServiceClass) extras.getSerializable("banjia");
        final String titles = extras.getString("title");


        title.getTitleTextView().setText(titles);
        // InitView uses the bound banner and rv, so it has to run after bind.
        InitView();


        // Login is checked first, then size. For example, a logged-in user with size 0 gets no
        // navigation, while a logged-out user sees the login dialog whatever size is.
        llBaomu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    if (size > 0) {
                        startActivity(baomu.getServiceIntent(DaoJiaFuwuActivity.this));
                    }
                } else {
                    LoginUtils.showLoginDialog(DaoJiaFuwuActivity.this);
                }
            }
        });

        // Same login and size check as the baomu tile, launching the baojie intent.
        llBaojie.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    if (size > 0) {
                        startActivity(baojie.getServiceIntent(DaoJiaFuwuActivity.this));
                    }
                } else {
                    LoginUtils.showLoginDialog(DaoJiaFuwuActivity.this);
                }
            }
        });

        // Same check, launching the weixiu intent.
        llWeixiu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    if (size > 0) {
                        startActivity(weixiu.getServiceIntent(DaoJiaFuwuActivity.this));
                    }
                } else {
                    LoginUtils.showLoginDialog(DaoJiaFuwuActivity.this);
                }
            }
        });


        // Same check, launching the banjia intent.
        llBanjia.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (User.getInstance().isLogin()) {
                    if (size > 0) {
                        startActivity(banjia.getServiceIntent(DaoJiaFuwuActivity.this));
                    }
                } else {
                    LoginUtils.showLoginDialog(DaoJiaFuwuActivity.this);
                }
            }
        });
    }

    /**
     * The banner request is started first and the list is set up afterwards. Both requests finish
     * asynchronously, so neither callback may assume that the other has already run.
     */
    private void InitView() {
        BannerApi bannerApi = new BannerApi(this);
        bannerApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // Only default_content is taken from the response, so the banner always gets
                // exactly one page.
                DaoJiaBannerBean daoJiaBannerBean = JSONObject.parseObject(result, DaoJiaBannerBean.class);
                Banner mBean = new Banner();
                mBean.banner_img = daoJiaBannerBean.getDefault_content();
                List<Banner> mList = new ArrayList<>();
                mList.add(mBean);
                // Looping, centred indicators and turning every 5000 are applied again on each
                // successful response.
                banner.setCanLoop(true);
                banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                banner.startTurning(5000);
                banner.setPages(new BannerHolderCreator(), mList);
                Log.e("banner", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }

            @Override
            public void onFinish() {

            }
        });

        // The list and adapter must exist before initdata, because its success callback appends
        // into this list and notifies this adapter.
        daoJiaListBeans = new ArrayList<>();
        adapter = new DaoJiaFuwuAdapter(daoJiaListBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        // The RecyclerView does not take part in nested scrolling.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        initdata();
    }

    /**
     * Each call issues a new GET on the shared api object, and each success appends to the list
     * instead of replacing it. Calling this twice with the same response of three items would show
     * six rows.
     */
    private void initdata() {
        if (api == null) {
            api = new DaoJiaFuWuListApi(this);
        }
        // The page field is set on the shared api object before every request.
        api.page = 100;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                List<DaoJiaListBean> daoJiaListBean = JSONObject.parseArray(result, DaoJiaListBean.class);
                // Without notifyDataSetChanged, the appended items would stay in the list but the
                // RecyclerView would not redraw to show them.
                daoJiaListBeans.addAll(daoJiaListBean);
                adapter.notifyDataSetChanged();
                Log.e("list", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }

            @Override
            public void onFinish() {

            }
        });

    }


}

/*
 * Shows the asset tab: a four-column grid of top categories, a horizontal strip of bottom
 * categories, the list of items for the selected bottom category, and a summary with the project
 * name and rent and sale counts. onCreateView binds the views, sets up pull-to-refresh, and
 * creates the grid, strip and list before any data arrives. topdata then fills the grid, builds
 * the strip from the entries whose pmc_type is "1", and loads the list for the first of them
 * through InitBottomData. InitContentData fills the summary on its own request. Category taps post
 * a statistics event through tongji before acting.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.Car.CarSellActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfSellActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfTuoguanActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzhifangActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.adapter.AssetAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.adapter.BottomClassAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.adapter.FenLeiAdapter;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.api.AssetBottomListApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.api.AssetFenLeiApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.api.NowZuFangApi;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean.AssetFenleiBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean.BottomListbean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean.NowZuFangbean;
import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.views.CusSwipeRefreshLayout;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.galdarix.sunflower.views.ObservableScrollView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class AssetFragment extends Fragment implements ObservableScrollView.ScrollViewListener {

    @Bind(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @Bind(R.id.tv_my_houss)
    TextView tvMyHouss;
    @Bind(R.id.tv_number_zu)
    TextView tvNumberZu;
    @Bind(R.id.tv_number_shou)
    TextView tvNumberShou;
    @Bind(R.id.ob_scroll)
    ObservableScrollView obScroll;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.rv_top)
    RecyclerView rvTop;
    @Bind(R.id.rl_h)
    RecyclerView rlH;
    @Bind(R.id.swipeRefreshLayout)
    CusSwipeRefreshLayout swipeRefreshLayout;

    /**
     * bottomFenleiBeans holds the same bean objects as assetFenleiBeans, filtered by pmc_type, so
     * a setSelect call on a strip entry also changes the grid's copy.
     */
    private BottomClassAdapter bottomClassAdapter;
    private List<AssetFenleiBean> bottomFenleiBeans;
    /**
     * bottomList and assetFenleiBeans are handed to their adapters once and are then cleared and
     * refilled in place; replacing them with new lists would leave the adapters showing stale
     * data.
     */
    private List<BottomListbean> bottomList;
    private List<AssetFenleiBean> assetFenleiBeans;

    private AssetAdapter assetAdapter;
    private FenLeiAdapter fenLeiAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.asset_fragment, container, false);
        ButterKnife.bind(this, view);
        // A pull reloads the categories and the summary; the item list is reloaded indirectly,
        // because topdata's success path calls InitBottomData for the first strip entry.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                topdata();
                InitContentData();
            }
        });
        // InitTop starts the category request, and its success path uses bottomFenleiBeans,
        // bottomClassAdapter and assetAdapter, which InitBottom and RV create just below. All
        // three must exist before that callback runs.
        InitTop();
        initclick();

        InitBottom();
        RV();
        InitContentData();
        return view;
    }


    private void initclick() {
        llContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Any tap on the content block opens the asset details screen; no data is passed
                // in the intent.
                Intent intent = new Intent(getContext(), AssetSetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private int llContentheight;

    /**
     * 获取房子个数
     */
    private void InitContentData() {
        // Unlike InitBottomData, this request does not turn the refresh spinner on in onStart; it
        // only turns it off when the request ends.
        NowZuFangApi api = new NowZuFangApi(getContext());
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                NowZuFangbean nowZuFangbean = JSON.parseObject(result, NowZuFangbean.class);
                // Only tvXiaoqu is checked because unbind clears all bound views together. A
                // response arriving after onDestroyView therefore skips every view update.
                if (tvXiaoqu != null) {
                    tvXiaoqu.setText(nowZuFangbean.getProject_name());
                    tvNumberZu.setText(nowZuFangbean.getRent_number());
                    tvNumberShou.setText(nowZuFangbean.getSale_number());
                }

                Log.e("result+Content", result);
                // The spinner is stopped on both success and failure so a pull-to-refresh never
                // stays spinning.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getContext()).showShortToast(errMessage);
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 分类
     */
    private void InitBottom() {
        bottomList = new ArrayList<>();
        bottomFenleiBeans = new ArrayList<>();
        bottomClassAdapter = new BottomClassAdapter(getContext(), bottomFenleiBeans);
        // Maps the tapped strip entry's id to a statistics id: "4" or "5" send "51", "6" sends
        // "52", and any other id sends "53". Then it reloads the item list for that id.
        bottomClassAdapter.setItemclick(new BottomClassAdapter.Itemclick() {
            @Override
            public void click(int position) {
                String id = bottomFenleiBeans.get(position).getId();
                if (id.equals("5") || id.equals("4")) {
                    tongji("51");
                } else if (id.equals("6")) {
                    tongji("52");
                } else {
                    tongji("53");
                }
                bottomClassAdapter.notifyDataSetChanged();
                InitBottomData(id);

            }
        });
        // The strip scrolls horizontally, one row of category chips.
        rlH.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rlH.setAdapter(bottomClassAdapter);
    }

    /**
     * 分类下面的listview
     */
    private void InitBottomData(final String id) {
        // Shows the spinner on start. On success it refills bottomList in place, the list
        // assetAdapter was built with in RV, and passes the category id to the adapter.
        AssetBottomListApi assetBottomListApi = new AssetBottomListApi(getContext());
        assetBottomListApi.classify_id = id;
        assetBottomListApi.project_id = User.getInstance().current_project_id;
        assetBottomListApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                // Clearing before adding keeps one response's rows; without it, switching
                // categories would append to the previous category's items.
                bottomList.clear();
                List<BottomListbean> bottomListbeans = JSON.parseArray(result, BottomListbean.class);
                bottomList.addAll(bottomListbeans);
                Log.e("result_bottom_List", result);
                assetAdapter.notifyDataSetChanged();
                assetAdapter.setId(id);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                DialogUtils.getInstance(getContext()).showShortToast(errMessage);
            }
        });
    }

    /**
     * Posts a fire-and-forget usage event with the given app id; every callback is empty, so a
     * failed post is silently dropped and nothing waits on it.
     */
    public void tongji(String id) {
        StatisticsAPI statisticsAPI = new StatisticsAPI(getContext());
        statisticsAPI.app_id = id;
        statisticsAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * 初始化顶部的分类布局
     */
    private void InitTop() {
        assetFenleiBeans = new ArrayList<>();
        fenLeiAdapter = new FenLeiAdapter(getContext(), assetFenleiBeans);
        // Four columns; vertical scrolling is turned off so the grid does not scroll by itself
        // inside the outer scroll view.
        GridLayoutManager gridLayoutManager =new GridLayoutManager(getContext(),4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTop.setLayoutManager(gridLayoutManager);
        rvTop.setAdapter(fenLeiAdapter);
        // Each known id "1" to "7" first posts statistics "44" to "50" in order, then navigates.
        // For example, "5" posts "48" and opens KongzfSellActivity with "1", while "4" posts "47"
        // and passes "2". Id "1" opens the web page only for a logged-in user and otherwise shows
        // the login dialog. Any other id does nothing, not even the statistics post.
        fenLeiAdapter.setItemClick(new FenLeiAdapter.ItemClick() {
            @Override
            public void click(String id) {
                if (id.equals("1")) {
                    tongji("44");
                    if (User.getInstance().isLogin()) {
                        WebViewActivity.intentTo4FangChan(getContext());
                    } else {
                        LoginUtils.showLoginDialog(getContext());
                    }
                } else if (id.equals("2")) {
                    tongji("45");
                    Intent intent = new Intent(getActivity(), KongzhifangActivity.class);
                    startActivity(intent);
                } else if (id.equals("3")) {
                    tongji("46");
                    Intent intent = new Intent(getActivity(), KongzfTuoguanActivity.class);
                    startActivity(intent);
                } else if (id.equals("4")) {
                    tongji("47");
                    KongzfSellActivity.Intent(getContext(), "2");
                } else if (id.equals("5")) {
                    tongji("48");
                    KongzfSellActivity.Intent(getContext(), "1");
                } else if (id.equals("6")) {
                    tongji("49");
                    CarSellActivity.Intentto(getContext());
                } else if (id.equals("7")) {
                    tongji("50");
                    Toast.makeText(getContext(), "开发中", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Loading starts only after the click listener is set, so the grid is never filled without
        // a handler.
        topdata();
    }
    private void topdata() {
        AssetFenLeiApi assetFenLeiApi = new AssetFenLeiApi(getContext());
        assetFenLeiApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The list is cleared and refilled rather than replaced, because fenLeiAdapter
                // keeps the list instance passed at construction.
                assetFenleiBeans.clear();
                List<AssetFenleiBean> assetFenle = JSON.parseArray(result, AssetFenleiBean.class);
                assetFenleiBeans.addAll(assetFenle);
                fenLeiAdapter.notifyDataSetChanged();

                bottomFenleiBeans.clear();
                // Only entries with pmc_type "1" go into the strip. For example, a response with
                // id "4" of type "1" and id "6" of type "2" gives a strip holding only "4".
                for (int i = 0; i < assetFenle.size(); i++) {
                    if (assetFenle.get(i).getPmc_type().equals("1")) {
                        bottomFenleiBeans.add(assetFenle.get(i));
                    }
                }
                // The first strip entry is marked selected with "1" and its items are loaded. The
                // entries are freshly parsed beans, so a refresh always moves the selection back
                // to the first one. If the strip is empty, no item request is made and bottomList
                // keeps its previous rows.
                if (bottomFenleiBeans.size() > 0) {
                    bottomFenleiBeans.get(0).setSelect("1");
                    InitBottomData(bottomFenleiBeans.get(0).getId());
                }
                bottomClassAdapter.notifyDataSetChanged();
                Log.e("Top", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getContext()).showShortToast(errMessage);
            }
        });
    }

    private void RV() {
        // Vertical scrolling and nested scrolling are both off, so the list shows all its rows
        // inside the outer scroll view, which does the scrolling. setHasFixedSize tells
        // RecyclerView that adapter changes do not change its own size.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        assetAdapter = new AssetAdapter(getContext(), bottomList);
        rv.setAdapter(assetAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, so callbacks that finish after this point must check
        // for null views before updating them.
        ButterKnife.unbind(this);
    }

    private int llTopheight;

    /**
     * Shows one of two toasts, depending on whether the vertical offset y is greater than
     * llContentheight plus llTopheight.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y > (llContentheight + llTopheight)) {
            Toast.makeText(getActivity(), "gaodu", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(getActivity(), "xia---------------gaodu", Toast.LENGTH_SHORT).show();

        }

    }



}

/*
 * Lists the goods the current user can borrow for their current project, and lets them choose some
 * to borrow. onCreate binds the views, sets up the scroll-dependent title bar and starts a GET
 * request through GoodsListAPI. onSuccess stores the parsed result in model. onFinish then builds
 * a GoodsListAdapter from model.borrow_list, or from the empty goodsList when model is null, and
 * lets the adapter show or hide tvTips. Submit passes the adapter's getBorrowLists() to
 * GoodsBorrowingActivity and closes this screen. The rules and record links open their own
 * activities.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.adapter.GoodsListAdapter;
import com.galdarix.sunflower.borrowing.api.GoodsListAPI;
import com.galdarix.sunflower.borrowing.model.BorrowList;
import com.galdarix.sunflower.borrowing.model.GoodsListModel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.ObservableScrollView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StatusBarUtil;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class GoodsListActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {

    @Bind(R.id.ll_description)
    LinearLayout llDescription;
    @Bind(R.id.head)
    ConstraintLayout head;
    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.mineTitleView)
    MineTitleView mineTitleView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.iv_id_card)
    ImageView ivIdCard;
    @Bind(R.id.tv_rules)
    TextView tvRules;
    @Bind(R.id.tv_record)
    TextView tvRecord;
    @Bind(R.id.tv_number)
    TextView tvNumber;

    /**
     * Backs the adapter only when no model arrived. Nothing in this class adds items to it, so the
     * list then shows empty.
     */
    private List<BorrowList> goodsList = new ArrayList<>();
    /**
     * Remembers which side of bannerHeight the last scroll event was on, so the title bar changes
     * only when that threshold is crossed.
     */
    private boolean isTitleVisible;
    private int bannerHeight;
    /**
     * Stays null until the request's onFinish runs, so submit shows the selection toast until
     * then.
     */
    private GoodsListAdapter adapter;

    /**
     * Assigned only in onSuccess. If the request never succeeds, it stays null.
     */
    public GoodsListModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must come after setContentView, so the views exist, and before initView, which uses the
        // bound fields straight away.
        ButterKnife.bind(this);
        initView();
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        initScrollView();
        initData();
    }

    private void initData() {
        GoodsListAPI api = new GoodsListAPI(this);
        // The request is scoped to the project currently held by the shared User instance.
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {
            }

            // Does all of the view setup here rather than in onSuccess. The adapter is therefore
            // created in both the success and the failure case, and a failure shows the list with
            // "--" as its count.
            @Override
            public void onFinish() {
                if (model != null) {
                    // The count is the size of borrow_list. For example, 3 entries give
                    // "共有3种物品您可以借用".
                    tvNumber.setText("共有" + model.borrow_list.size() + "种物品您可以借用");
                    recyclerView.setLayoutManager(new LinearLayoutManager(GoodsListActivity.this));
                    adapter = new GoodsListAdapter(GoodsListActivity.this, model.borrow_list);
                    adapter.setUpdateTipsListener(new GoodsListAdapter.UpdateTipsListener() {
                        @Override
                        public void updateTips(String tips) {
                            // Null and empty tips both hide tvTips with GONE, so it also gives up
                            // its space in the layout. Any other text makes it visible with that
                            // text.
                            if (tips != null && !tips.equals("")) {
                                tvTips.setVisibility(View.VISIBLE);
                                tvTips.setText(tips);
                            } else {
                                tvTips.setVisibility(View.GONE);
                            }
                        }
                    });
                    recyclerView.setAdapter(adapter);
                } else {
                    tvNumber.setText("共有--种物品您可以借用");
                    recyclerView.setLayoutManager(new LinearLayoutManager(GoodsListActivity.this));
                    adapter = new GoodsListAdapter(GoodsListActivity.this, goodsList);
                    adapter.setUpdateTipsListener(new GoodsListAdapter.UpdateTipsListener() {
                        @Override
                        public void updateTips(String tips) {
                            if (tips != null && !tips.equals("")) {
                                tvTips.setVisibility(View.VISIBLE);
                                tvTips.setText(tips);
                            } else {
                                tvTips.setVisibility(View.GONE);
                            }
                        }
                    });
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onSuccess(String result) {
                model = api.model;
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Only shows the server's message. onFinish still builds the fallback list.
                DialogUtils.getInstance(GoodsListActivity.this).showShortToast(errMessage);
            }
        });
    }

    private void initScrollView() {
        // Sets the scroll threshold at 160 dp in pixels, for example 320 px at a screen density of
        // 2.0.
        bannerHeight = DensityUtil.dip2px(160);
        mineTitleView.setVisibility(View.GONE);
        // Leaves room for the immersive status bar. With a 72 px status bar, the padding is 2 dp
        // left, 72 px top, 8 dp right and 36 px bottom.
        mineTitleView.setPadding(DensityUtil.dip2px(2), getStatusBarHeight(getContext()),
                DensityUtil.dip2px(8), getStatusBarHeight(getContext()) / 2);
        mineTitleView.getBtnRight().setVisibility(View.VISIBLE);
        mineTitleView.getBtnRight().setText("借用记录");
        // The listener is set on the whole title view, so a tap anywhere on it opens the borrowing
        // records, not only a tap on the right-hand button.
        mineTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsBorrowingMyOrderActivity.intentTo(GoodsListActivity.this);
            }
        });
        scrollView.setScrollViewListener(this);
    }

    /**
     * Reads the system's status_bar_height dimension. getIdentifier returns 0 when it does not
     * exist, and then the method falls back to 10 px.
     */
    public static int getStatusBarHeight(Context context) {
        int statusHeight;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        } else {
            // fallback when the system dimension is not available
            statusHeight = 10;
        }
        return statusHeight;
    }

    @OnClick({R.id.iv_back, R.id.submit, R.id.tv_rules, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                // Moving on needs a built adapter whose getBorrowLists() is not empty. Otherwise
                // the user gets a toast and stays on this screen.
                if (adapter != null && adapter.getBorrowLists().size()>0) {
                    Log.e("adapter",adapter.getBorrowLists().size()+"");
                    GoodsBorrowingActivity.intentTo(GoodsListActivity.this, adapter.getBorrowLists());
                    // Closes the list once the chosen goods have been handed to
                    // GoodsBorrowingActivity, so back navigation from there skips this screen.
                    finish();
                } else {
                    DialogUtils.getInstance(GoodsListActivity.this).showShortToast("请选择借用物品！");
                }
                break;
            case R.id.tv_rules:
                GoodsBorrowingRulesActivity.intentTo(GoodsListActivity.this);
                break;
            case R.id.tv_record:
                GoodsBorrowingMyOrderActivity.intentTo(GoodsListActivity.this);
                break;
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldL, int oldT) {
        // For example, with bannerHeight at 320, scrolling from t = 300 to 330 shows the title bar
        // once. Further events above 320 do nothing until t drops back to 320 or below, which
        // hides it again.
        if (t > bannerHeight && !isTitleVisible) {
            isTitleVisible = true;
            mineTitleView.setVisibility(View.VISIBLE);
            Drawable drawableRight = getResources().getDrawable(R.mipmap.index_city_white);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        } else if (t <= bannerHeight && isTitleVisible) {
            isTitleVisible = false;
            Drawable drawableRight = getResources().getDrawable(R.mipmap.common_ic_arrow_down);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            mineTitleView.setVisibility(View.GONE);
        }
    }

}

/*
 * Lets a store pick a service class before uploading qualification images for it. onCreate binds
 * views, installs the adapter and starts one request for the store's classes, and resetData marks
 * the entries before they reach the adapter. The chosen id arrives through invert and is kept in
 * gc_id. The right title button then opens NewServiceCategory with that id, and this activity also
 * finishes when that screen returns RESULT_OK after a successful submission.
 */
package com.galdarix.sunflower.mine.newclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceClassAPIState;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.myorder.utils.Constant;
import com.galdarix.sunflower.mine.newclass.adapter.NewClassAdapter;
import com.galdarix.sunflower.mine.newclass.entity.NewClassEntity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class NewClassSupplyActivity extends BaseActivity implements NewClassView, View.OnClickListener {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * Copied from the store info only when store_id is non-empty; otherwise it stays null.
     */
    private String stordId;
    private List<NewClassEntity> list = new ArrayList<>();
    private NewClassAdapter adapter;
    /**
     * Non-null once initData has run, which makes initData a one-shot per activity instance.
     */
    private ServiceClassAPIState classAPI;
    /**
     * Id of the chosen class, set by invert; onClick tests it with TextUtils.isEmpty, so null and
     * empty both mean nothing is chosen.
     */
    private String gc_id;
    /**
     * Set true in resetData when any class has state 0 and never cleared afterwards. It marks
     * every list entry and also picks which prompt onClick shows when nothing is chosen.
     */
    private boolean isClick;


    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    /**
     * Carries no extras; the screen reads the store id from the User singleton instead.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, NewClassSupplyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_class_supply);
        // Must come before any use of titleView or rv, which stay null until ButterKnife assigns
        // them.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(User.getInstance().storeInfo.store_id)) {
            stordId = User.getInstance().storeInfo.store_id;
        }
        // Turns the right title button into a "next step" action, whose clicks this activity
        // handles in onClick.
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("下一步");
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewClassAdapter(this);
        // The adapter is attached before initData, so the response can be added to it as soon as
        // it arrives.
        rv.setAdapter(adapter);
        initData();
        titleView.getBtnRight().setOnClickListener(this);
    }


    private void initData() {
        if (classAPI == null) {
            classAPI = new ServiceClassAPIState(this);
            // Appending "" turns a null store_id into the text "null", so the request always
            // carries a value.
            classAPI.store_id = User.getInstance().storeInfo.store_id + "";
            classAPI.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {
                    // Shown on start and dismissed in both onSuccess and onFail, since onFinish
                    // does nothing.
                    DialogUtils.getInstance(NewClassSupplyActivity.this).showProgressDialog("", "加载中...", true);

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(NewClassSupplyActivity.this).dismissProgressDialog();
                    // resetData runs first, so every item already carries its isClick flag when
                    // the adapter gets it.
                    adapter.addDatas(resetData(classAPI.list));
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(NewClassSupplyActivity.this).dismissProgressDialog();
                    DialogUtils.getInstance(NewClassSupplyActivity.this).showShortToast(errMessage.toString());
                }
            });
        }
    }

    /**
     * Scans every entry, and if any has state 0, sets isClick on the activity and on every entry.
     * The list is changed in place and returned. For states 1, 0, 2, all three entries get isClick
     * true. For 1, 2, nothing changes unless isClick was already true from an earlier call. An
     * empty list comes back untouched.
     */
    private List<NewClassEntity> resetData(List<NewClassEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).state == 0) {
                isClick = true;
            }
        }
        if (isClick) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isClick = (true);
            }
        }
        return list;
    }

    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after the base teardown.
        ButterKnife.unbind(this);
    }

    @Override
    public void invert(String position) {
        if (!TextUtils.isEmpty(position)) {
            gc_id = position;
        } else {
            gc_id="";
        }
    }

    @Override
    public void onClick(View v) {
        // A chosen class goes forward with its id in the gc_id extra, which NewServiceCategory
        // reads in onCreate; onActivityResult matches the same request code.
        if (!TextUtils.isEmpty(gc_id)) {
            startActivityForResult(new Intent(this, NewServiceCategory.class).putExtra("gc_id",gc_id), Constant.PURIFIER.PURIFIER);
        } else {
            // With nothing chosen, the prompt depends on isClick. If a class had state 0, the user
            // is told a category is still under review; otherwise the user is asked to choose one.
            if (isClick) {
                DialogUtils.getInstance(this).showCommitDialog("提示", "您有正在审核的类目,请等待审核通过");
            } else {
                DialogUtils.getInstance(this).showCommitDialog("提示", "请选择类目");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when NewServiceCategory reports RESULT_OK for this request code. A
        // cancelled or failed submission leaves this screen open for another choice.
        if (Constant.PURIFIER.PURIFIER == requestCode && RESULT_OK == resultCode) {
            finish();
        }
    }
}

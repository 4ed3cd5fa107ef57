/*
 * Shows the help screen: a customer-service phone row, notice, feedback and FAQ rows, and a list
 * of help entries loaded from the server. onCreate binds the views, sets up the vertical list and
 * requests the entries once. onStart fetches the service number each time the screen comes to the
 * foreground and keeps it in phone. onViewClicked reads that shared field, so the call row does
 * nothing until a non-empty number has arrived.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.HelpHelpList;
import com.galdarix.sunflower.api.uc.ZxZettingGetphone;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.mine.adapters.HelpAdapter;
import com.galdarix.sunflower.mine.help.FeedBackListActivity;
import com.galdarix.sunflower.mine.help.QuestionActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

/**
 * 帮助页面
 */

public class HelpActivity extends BaseActivity {

    @Bind(R.id.ll_tel)
    LinearLayout llTel;
    @Bind(R.id.ll_notice)
    LinearLayout llNotice;
    @Bind(R.id.rl_list)
    RecyclerView rlList;
    @Bind(R.id.ll_feedback)
    LinearLayout llFeedback;
    @Bind(R.id.ll_question)
    LinearLayout llQuestion;
    /**
     * Set only by a successful, non-empty phone request in onStart, and null until then.
     */
    private String phone;
    HelpAdapter adapter;

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        //给recyclerview设置布局样式
        rlList.setHasFixedSize(true);
        rlList.setLayoutManager(new LinearLayoutManager(this));
        loaddata();
    }

    @OnClick({R.id.ll_tel, R.id.ll_feedback, R.id.ll_notice, R.id.ll_question})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.ll_tel: //客服电话
                // Ignores the tap while phone is still null or empty, e.g. before the request in
                // onStart has returned.
                if (!StringUtils.isEmpty(phone)) {
                    IntentUtils.showPhoneCall(HelpActivity.this, phone);
                }
                break;
            case R.id.ll_notice://客户公告
                NoticeActivity.intentTo(view.getContext());
                break;
            case R.id.ll_feedback://意见反馈
                // Feedback needs a logged-in user; otherwise the login dialog appears and no
                // screen opens.
                if (User.getInstance().isLogin()) {
                    FeedBackListActivity.intentTo(view.getContext());
                } else {
                    LoginUtils.showLoginDialog(view.getContext());
                }
                break;
            case R.id.ll_question://常见问题
                QuestionActivity.intentTo(view.getContext());
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so returning to this screen requests the number again and shows a
        // non-cancelable progress dialog while it loads.
        ZxZettingGetphone phoneapi = new ZxZettingGetphone(HelpActivity.this);
        phoneapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(HelpActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(HelpActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    phone = result;
                    Log.i("UIKitWebAPI", "phone" + phone);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure only shows the server message; phone keeps any value from an earlier
                // start.
                DialogUtils.getInstance(HelpActivity.this).showShortToast(errMessage);
            }
        });
    }

    private void loaddata() {
        final HelpHelpList api = new HelpHelpList(HelpActivity.this);
        // The list request is filtered by this fixed type_id.
        api.type_id = "101";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The adapter reads api.list from the request object rather than the result
                // string. A failed request leaves the list without an adapter and shows no
                // message.
                adapter = new HelpAdapter(HelpActivity.this, api.list, 1);
                rlList.setAdapter(adapter);

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

}

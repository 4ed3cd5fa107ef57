/*
 * Hosts the main screen: a frame showing one of four fragments, chosen through a five-button
 * bottom bar. onCreate binds views, builds the fragments and shows the first tab. It then sends a
 * logged-out user to login and a user without community data to community choice, and starts
 * deep-link, IM status and ControlAPI work. onViewClicked gates tabs on login and authentication
 * and drives unSelectAll and selectBottom, which set the fragment field that onBackPressed reads.
 * EventBus and the IM status observer are registered in onCreate and removed in onDestroy.
 */
package com.galdarix.sunflower;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NeighborhoodCircle.NeighborhoodFragment;
import com.galdarix.sunflower.api.login.ControlAPI;
import com.galdarix.sunflower.api.uc.ZxSettingGetversion;
import com.galdarix.sunflower.chat.Preferences;
import com.galdarix.sunflower.chat.UserPreferences;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Utils;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.download.UpdateDialog;
import com.galdarix.sunflower.index.ShowVoucherDialog;
import com.galdarix.sunflower.index.model.VoucherItem;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.IndexFragmentNew;
import com.galdarix.sunflower.main.MineFragment;
import com.galdarix.sunflower.main.UCOrderFragment;
import com.galdarix.sunflower.main.activity.StewardEvaluationFragment;
import com.galdarix.sunflower.owner.activity.ActiveDetailActivity;
import com.galdarix.sunflower.owner.activity.CommunityChoiceActivity;
import com.galdarix.sunflower.owner.dialog.HintAuthenticationDialog;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.utils.RegExpUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Set by ButterKnife.bind in onCreate. Each tab has an ImageView, a TextView and a
     * LinearLayout; the LinearLayout takes the click, and the other two show the selected state.
     */
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.iv_btn1)
    ImageView ivBtn1;
    @Bind(R.id.tv_btn1)
    TextView tvBtn1;
    @Bind(R.id.ll_btn1)
    LinearLayout llBtn1;
    @Bind(R.id.iv_btn2)
    ImageView ivBtn2;
    @Bind(R.id.tv_btn2)
    TextView tvBtn2;
    @Bind(R.id.ll_btn2)
    public LinearLayout llBtn2;
    @Bind(R.id.iv_btn3)
    ImageView ivBtn3;
    @Bind(R.id.tv_btn3)
    TextView tvBtn3;
    @Bind(R.id.ll_btn3)
    public LinearLayout llBtn3;
    @Bind(R.id.iv_btn4)
    ImageView ivBtn4;
    @Bind(R.id.tv_btn4)
    public TextView tvBtn4;
    @Bind(R.id.ll_btn4)
    public LinearLayout llBtn4;
    @Bind(R.id.iv_btn5)
    ImageView ivBtn5;
    @Bind(R.id.tv_btn5)
    TextView tvBtn5;
    @Bind(R.id.ll_btn5)
    LinearLayout llBtn5;


    /**
     * Created once in onCreate and kept for the activity's life; selectBottom hides and shows them
     * rather than replacing them, so each keeps its state between tab switches.
     */
    IndexFragmentNew indexFragment;
    MineFragment mineFragment;
    UCOrderFragment orderFragment;
    StewardEvaluationFragment stewardEvaluationFragment;
    NeighborhoodFragment mNeighborhoodFragment;
    /**
     * The fragment shown by the last selectBottom call, or null when the index had no case;
     * onBackPressed reads it to decide when to ask about exiting.
     */
    private Fragment fragment;
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * Kept so onDestroy can pass the same instance with false to remove the registration; a new
     * instance would not match it.
     */
    private Observer<StatusCode> onlineStatusObserver;

    public MainActivity() {
    }

    /**
     * Carries no data, so initScheme finds no URI when the activity is started this way.
     */
    public static Intent newIntent(Context mContext) {
        return new Intent(mContext, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before selectBottom(1), which sets the selected state on the bound views.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; onMessageEvent gets events only while registered.
        EventBus.getDefault().register(this);
        // The fragments must exist before selectBottom, which hides each of them; only
        // mNeighborhoodFragment is null-checked there.
        indexFragment = IndexFragmentNew.getInstance();
        mineFragment = new MineFragment();
        stewardEvaluationFragment = StewardEvaluationFragment.getInstance();
        mNeighborhoodFragment = NeighborhoodFragment.getInstance();
        // Shows the home tab at start; unSelectAll isn't needed because nothing is selected yet.
        selectBottom(1);
        //如果已登录,但没有切换小区
        if (User.getInstance().isLogin()) {
            // A null community list and an empty one both lead to the choice screen; a list with
            // one or more entries skips it.
            if (User.getInstance().wuYeInfo == null) {
                CommunityChoiceActivity.intentTo(this);
            } else if (User.getInstance().wuYeInfo.size() < 1) {
                CommunityChoiceActivity.intentTo(this);
            }
        } else {
            LoginUtils.showLoginDialog(this);
        }

        // These three run on every creation, logged in or not, and initScheme may open a detail
        // screen on top of this one.
        initScheme();
        IMHuti();
        Inithuoyue();
    }



    /**
     * 保登录状态
     */
    private void saveLoginInfo(final String account, final String token) {
        // Writes account, then token, exactly as given, with no check for empty values.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }





    /**
     * Applies the stored notification toggle and the status bar config to the IM client.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 状态栏提醒
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no stored config, the UIKit default is used and saved, so later calls find a stored
        // one and skip this branch.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = NimUIKit.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * Watches the IM online status until onDestroy. If the SDK reports it will not log in again by
     * itself, the user is sent to the login screen and this activity is closed.
     */
    private void IMHuti() {
        final String account = User.getInstance().accid;
        final String token = User.getInstance().token;
        // The true flag registers the observer, and the same observer passed with false in
        // onDestroy unregisters it.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(
                onlineStatusObserver = new Observer<StatusCode>() {
                    public void onEvent(StatusCode status) {
                        if (status.wontAutoLogin()) {
                            // The login screen is started before finish so the task still has a
                            // screen once this one closes.
                            LoginActivity.intentTo(MainActivity.this,true);
                            finish();

                        }

                    }
                }, true);


    }

    private void Inithuoyue() {
        // Sends the current member_id through ControlAPI as a POST.
        ControlAPI api = new ControlAPI(this);
        api.member_id = User.getInstance().member_id;
        api.doHttpPost(new WebAPIListener() {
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




    private void initScheme() {
        // Data is present only when the starting intent carries a URI; newIntent leaves it null.
        Uri uri = getIntent().getData();
        Log.e("uri", "initScheme:" + uri);
        if (uri != null) {
            String activity_id = "";
            // Everything after the first ten characters of the trimmed URI becomes the id: a
            // 14-character URI ending in 1234 gives "1234". A URI of ten characters or fewer gives
            // an empty id, and the detail screen still opens.
            if (uri.toString().trim().length() > 10) {
                activity_id = uri.toString().trim().substring(10);
            }
            Log.e("activity_id: ", "activity_id==" + activity_id);
            ActiveDetailActivity.intentTo(this, activity_id, null, null);
        }
    }

    /**
     * 底部导航按钮点击
     */
    @OnClick({R.id.ll_btn1, R.id.ll_btn2, R.id.ll_btn3, R.id.ll_btn4, R.id.ll_btn5})
    public void onViewClicked(View view) {
        // Tabs 1 and 5 always switch. Tab 2 opens a web screen without changing the tab. Tabs 3
        // and 4 switch only for a logged-in, authenticated user; a logged-in user who isn't
        // authenticated gets a hint dialog, and anyone else gets the login dialog.
        switch (view.getId()) {
            case R.id.ll_btn1:
                // unSelectAll comes first because selectBottom only marks the new tab; without it
                // two tabs would look selected.
                unSelectAll();
                selectBottom(1);
                break;
            case R.id.ll_btn2:
                if (User.getInstance().isLogin()) {
                    WebViewActivity.intentTo4FangChan(this);
                } else {
                    LoginUtils.showLoginDialog(this);
                }
                break;
            case R.id.ll_btn3:
                if (User.getInstance().isLogin()) {
                    if (User.getInstance().isAuthentication()) {
                        unSelectAll();
                        selectBottom(3);
                    } else {
                        HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                        dialog.show(getSupportFragmentManager(), "dialog");
                    }
                } else {
                    LoginUtils.showLoginDialog(this);
                }
                break;
            case R.id.ll_btn4:
                if (User.getInstance().isLogin()) {
                    if (User.getInstance().isAuthentication()) {
                        unSelectAll();
                        selectBottom(4);
                    } else {
                        HintAuthenticationDialog dialog = HintAuthenticationDialog.newInstance();
                        dialog.show(getSupportFragmentManager(), "dialog");
                    }
                } else {
                    LoginUtils.showLoginDialog(this);
                }
                break;
            case R.id.ll_btn5:
                unSelectAll();
                selectBottom(5);
                break;
        }
    }

    /**
     * Clears the icon and label selection for all five tabs, and leaves fragment visibility to
     * selectBottom.
     */
    private void unSelectAll() {
        ivBtn1.setSelected(false);
        ivBtn2.setSelected(false);
        ivBtn3.setSelected(false);
        ivBtn4.setSelected(false);
        ivBtn5.setSelected(false);
        tvBtn1.setSelected(false);
        tvBtn2.setSelected(false);
        tvBtn3.setSelected(false);
        tvBtn4.setSelected(false);
        tvBtn5.setSelected(false);
    }

    private void selectBottom(int index) {
        // Each call hides every known fragment first, then adds and shows at most one, so after
        // commit either exactly one fragment or none is visible.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏所有的fragment
        ft.hide(indexFragment);
        ft.hide(stewardEvaluationFragment);
        ft.hide(mineFragment);
        // Only this fragment is checked for null; the other three are hidden unconditionally and
        // must be non-null.
        if (mNeighborhoodFragment != null) {
            ft.hide(mNeighborhoodFragment);
        }

        // Reset so that an index without a case, such as 2, leaves fragment null and, with
        // everything hidden, shows nothing.
        fragment = null;
        switch (index) {
            case 1:
                ivBtn1.setSelected(true);
                tvBtn1.setSelected(true);
                fragment = indexFragment;
                break;
            case 3:
                ivBtn3.setSelected(true);
                tvBtn3.setSelected(true);
                fragment = stewardEvaluationFragment;
                break;
            case 4:
                ivBtn4.setSelected(true);
                tvBtn4.setSelected(true);
                fragment = mNeighborhoodFragment;
                break;
            case 5:
                ivBtn5.setSelected(true);
                tvBtn5.setSelected(true);
                fragment = mineFragment;
                break;
        }
        if (fragment != null) {
            // A fragment is added to fl_container only on its first selection; later selections
            // just show it again, keeping its views and state.
            if (!fragment.isAdded()) {
                ft.add(R.id.fl_container, fragment);
            }
            ft.show(fragment);
        }
        // commit is asynchronous, so the change is applied on a later pass of the main thread.
        ft.commit();
    }

    /**
     * Fetches version info with a GET and, on success, may show an update dialog.
     */
    private void checkUpdate() {
        final ZxSettingGetversion getVersionAPI = new ZxSettingGetversion(MainActivity.this);
        getVersionAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // A dialog appears only when an update is needed and at least one of mobile_apk
                // and android_market is non-empty. Forced mode is on only when force_upgrade is
                // exactly "1", so "0", null or "true" all give an optional update.
                if (getVersionAPI.needUpdate) {
                    if (!StringUtils.isEmpty(getVersionAPI.mobile_apk) || !StringUtils.isEmpty
                            (getVersionAPI.android_market)) {
                        //弹出对话框
                        UpdateDialog dialog = UpdateDialog.newInstance
                                (getVersionAPI.mobile_apk, getVersionAPI.android_market, getVersionAPI
                                        .update_desc, "1".equals(getVersionAPI.force_upgrade));
                        dialog.show(getSupportFragmentManager(), "updateDialog");
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the home tab the exit dialog appears only when iswindouw() returns true. On any other
        // tab, or when fragment is null, it always appears, and the activity leaves only through
        // the positive button.
        if (fragment instanceof IndexFragmentNew) {
            boolean iswindouw = ((IndexFragmentNew) fragment).iswindouw();
            if (iswindouw) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name_debug)
                        .setMessage("确认要退出？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Calls the base implementation directly; calling this class's
                                // onBackPressed would just show the dialog again.
                                MainActivity.super.onBackPressed();
                            }
                        })
                        .create().show();
            }
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name_debug)
                    .setMessage("确认要退出？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            MainActivity.super.onBackPressed();
                        }
                    })
                    .create().show();
        }
    }

    //接收代金券事件,延迟弹出对话框
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final VoucherItem voucherItem) {
        // MAIN thread mode delivers this event on the main thread, so the Handler is bound to the
        // main looper and the dialog comes 500 ms after the event.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a voucher whose is_h5 is exactly "0" shows a dialog; a null, empty or other
                // value drops the event.
                if (!TextUtils.isEmpty(voucherItem.is_h5)&& voucherItem.is_h5.equals("0")) {
                    ShowVoucherDialog dialog = ShowVoucherDialog.newInstance(voucherItem.is_h5, voucherItem.img,voucherItem.url);
                    // Allowing state loss: a screen left meanwhile shows the dialog on its return,
                    // and a destroyed one drops it.
                    getSupportFragmentManager().beginTransaction().add(dialog, "ShowVoucherDialog").commitAllowingStateLoss();
                }
            }
        }, 500);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from onCreate, so the bus and the IM SDK stop calling into a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only successful results with request code 2222; any other code passes through
        // the switch untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2222:
                    String json = data.getStringExtra("result");
                    Log.e("debug", "扫描二维码为：" + json);
                    // A URL result opens as a web page; anything else must be JSON with a nonzero
                    // int "type".
                    if (RegExpUtils.isUrl(json)) {
                        IntentUtils.showWebPage(this, json);
                    } else {
                        try {
                            JSONObject jsonObject = JSON.parseObject(json);
                            // getIntValue yields 0 when "type" is absent, so a missing type takes
                            // the same path as 0.
                            int msgIntent = jsonObject.getIntValue("type");
                            if (msgIntent == 0) {
                                // Thrown only to reach the catch below and its invalid-code toast;
                                // parse errors and failures from getPushQrIntent or startActivity
                                // end up there too.
                                throw new Exception("not support message intent in qr code");
                            } else {
                                startActivity(Utils.getPushQrIntent(this, jsonObject));
                            }
                        } catch (Exception e) {
                            DialogUtils.getInstance(this).showShortToast("无效二维码");
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



}

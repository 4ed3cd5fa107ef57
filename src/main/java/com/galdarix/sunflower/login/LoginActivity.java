/*
 * Login screen offering phone plus password, phone plus SMS code, or social login through Umeng.
 * onCreate binds the views, registers on EventBus and applies the mode checked in rgMode. login
 * validates input and posts LoginAPI, while onThirdLoginClicked gets a UmengUser from ShareUtils
 * and passes it to thirdLogin, which also runs again when a bind-phone MessageEvent arrives. A
 * successful login, or a social login whose account already has a bound phone, calls controlLogin
 * and registerPush, posts the User singleton and ends in loadVoucher. loadVoucher starts the NIM
 * chat login, then opens HainerCloudActivity and finishes this activity.
 */
package com.galdarix.sunflower.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.MemberVoucherGetNewVoucher;
import com.galdarix.sunflower.api.login.ControlAPI;
import com.galdarix.sunflower.api.login.LoginAPI;
import com.galdarix.sunflower.api.login.RegisterPushAPI;
import com.galdarix.sunflower.api.login.ThirdLoginAPI;
import com.galdarix.sunflower.chat.Preferences;
import com.galdarix.sunflower.chat.UserPreferences;
import com.galdarix.sunflower.chat.event.DemoCache;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.index.model.VoucherItem;
import com.galdarix.sunflower.views.GetVCodeButton;
import com.telvifen.umeng.ShareUtils;
import com.telvifen.umeng.UmengUser;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 * <b>fileName</b>：LoginActivity
 * <b>package</b>：com.galdarix.sunflower.login
 * <br>
 */
public class LoginActivity extends BaseActivity {

    /**
     * Intent extra key telling onCreate whether to show the signed-in-elsewhere toast.
     */
    private static final String KICK_OUT = "KICK_OUT";

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.ibtn_clear)
    ImageButton ibtnClear;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.ibtn_wechat)
    ImageButton ibtnWechat;
    @Bind(R.id.ibtn_qq)
    ImageButton ibtnQq;
    @Bind(R.id.ibtn_sina)
    ImageButton ibtnSina;
    @Bind(R.id.tv_register)
    TextView tvRegister;

    @Bind(R.id.et_vcode)
    EditText etVcode;
    @Bind(R.id.btn_get_vcode)
    GetVCodeButton btnGetVcode;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.rb_password)
    RadioButton rbPassword;
    @Bind(R.id.rb_vcode)
    RadioButton rbVcode;
    @Bind(R.id.rg_mode)
    RadioGroup rgMode;
    @Bind(R.id.tv_qustion)
    TextView tvQustion;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.ll_register_forget)
    LinearLayout llRegisterForget;
    @Bind(R.id.ll_vcode)
    LinearLayout llVcode;
    /**
     * Mirrors the checked radio button. switchMode is its only writer, so it stays in sync only
     * because onCreate calls switchMode once and again on every rgMode change.
     */
    private boolean passwordMode = true;//密码登陆模式true 验证码登陆模式false
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.ll_password)
    LinearLayout llPassword;
    @Bind(R.id.tv_privacy)
    TextView tvPrivacy;

    /**
     * 页面跳转
     *
     * @param context
     */
    public static void intentTo(Context context) {
        // Starts the activity with no extras, so onCreate finds no KICK_OUT flag and shows no
        // toast.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 页面跳转
     *
     * @param context
     */
    public static void intentTo(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task and removes the
        // activities above it, instead of stacking a new login screen. A reused instance receives
        // the intent through onNewIntent rather than onCreate, so the kick-out toast appears only
        // when a new instance is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the inflated
        // views. The EventBus registration pairs with the unregister in onDestroy.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Applies the initially checked button before the listener exists, so the visible fields
        // and passwordMode match from the start.
        switchMode();
        rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchMode();
            }
        });

        // A launch through the plain intentTo carries no extras, so getExtras() returns null and
        // the resulting exception is caught with no toast. With extras but no KICK_OUT key,
        // getBoolean yields false.
        try {
            Boolean kickOut = getIntent().getExtras().getBoolean(KICK_OUT);
            if (kickOut) {
                Toast.makeText(this, "该账户在其他设备登录\n请重新登录", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription lasts until destruction, so a bind-phone event can still reach
        // onMessageEvent while another activity, such as BindPhoneActivity, is in front.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the eight non-social clickable views by id; these ids must match the ones whose
     * listeners the view binder routes here.
     */
    @OnClick({R.id.ibtn_clear, R.id.btn_get_vcode, R.id.btn_login, R.id.tv_agreement, R.id.tv_qustion, R.id.tv_register, R.id.tv_forget,R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_clear:
                etPhone.setText("");
                break;
            case R.id.btn_get_vcode:
                // Passes the raw phone text and the string "2" to GetVCodeButton; checkInput is
                // not applied to the phone on this path.
                btnGetVcode.getVCode(etPhone.getText().toString(), "2");
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_agreement:
                AgreementActivity.intentTo(this, null, "register");
                break;
            case R.id.tv_qustion:
                LoginHelpDialogFragment dialog = new LoginHelpDialogFragment();
                dialog.show(getSupportFragmentManager(), "LoginHelpDialogFragment");
                break;
            case R.id.tv_register:
                RegisterActivity.intentTo(this);
                break;
            case R.id.tv_forget:
                ForgetActivity.intentTo(this, "1");
                break;
            case R.id.tv_privacy:
                AgreementActivity.intentTo(this, null, "privacy_agreement");
                break;
        }
    }

    /**
     * 更新登陆模式
     */
    private void switchMode() {
        // Only rb_password selects password mode. Any other checked id, including -1 when nothing
        // is checked, falls into SMS-code mode.
        if (rgMode.getCheckedRadioButtonId() == R.id.rb_password) {
            passwordMode = true;
            llPassword.setVisibility(View.VISIBLE);
            llRegisterForget.setVisibility(View.VISIBLE);
            llVcode.setVisibility(View.GONE);
            tvQustion.setVisibility(View.GONE);
        } else {
            passwordMode = false;
            llVcode.setVisibility(View.VISIBLE);
            tvQustion.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.GONE);
            llRegisterForget.setVisibility(View.GONE);
        }
    }

    /**
     * 检查输入
     *
     * @return
     */
    private boolean checkInput() {
        // Checks run in order and stop at the first failure, each with its own toast: empty phone,
        // then a phone not exactly 11 characters after trim, then an empty password or code
        // depending on passwordMode, then an unticked agreement box. For example, "138 0000 0000"
        // keeps its inner spaces, is 13 long and is rejected, while 11 digits with a password and
        // the box ticked return true.
        boolean result = false;
        if (etPhone.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入账号或手机号");
        } else if (etPhone.getText().toString().trim().length() != 11) {
            DialogUtils.getInstance(this).showShortToast("请输入正确手机号");
        } else {
            if (passwordMode) {//密码登陆
                if (etPassword.getText().toString().trim().equals("")) {
                    DialogUtils.getInstance(this).showShortToast("请输入密码");
                    return result;
                }
            } else {//验证码登陆
                if (etVcode.getText().toString().trim().equals("")) {
                    DialogUtils.getInstance(this).showShortToast("请输入验证码");
                    return result;
                }
            }

            if (!cbAgreement.isChecked()) {
                DialogUtils.getInstance(this).showShortToast("请勾选同意平台《用户服务协议》");
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 普通登陆
     */
    private void login() {
        if (checkInput()) {
            LoginAPI loginAPI = new LoginAPI(this);
            loginAPI.username = etPhone.getText().toString().trim();
            // Only the active mode's field is filled from this screen, so the request carries
            // either the password or the vcode.
            if (passwordMode) {
                loginAPI.password = etPassword.getText().toString().trim();
            } else {
                loginAPI.vcode = etVcode.getText().toString().trim();
            }
            loginAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(LoginActivity.this).showProgressDialog("", "正在登录", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(LoginActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    // Success fans out to independent calls, each with its own listener:
                    // controlLogin and registerPush fire requests, the User singleton is posted to
                    // subscribers, and loadVoucher leads on to chat login and the home screen.
                    controlLogin();
                    DialogUtils.getInstance(LoginActivity.this).showShortToast("登录成功");
                    registerPush();
                    EventBus.getDefault().post(User.getInstance());
                    loadVoucher();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // The server's message is shown in a dialog and the user stays on this screen
                    // to retry.
                    DialogUtils.getInstance(LoginActivity.this).showCommitDialog("登录失败", errMessage);
                }
            });
        }
    }

    private void controlLogin() {
        // Sends the current member_id to ControlAPI and only reports the outcome as a short toast;
        // nothing else here waits on it.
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
                DialogUtils.getInstance(LoginActivity.this).showShortToast("成功");
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(LoginActivity.this).showShortToast("失败");
            }
        });
    }

    /**
     * 初始化聊天服务器
     */
    private void initChat() {
        // Takes the chat account and token from the User singleton as they stand when called;
        // loadVoucher calls it from the login success paths.
        final String account = User.getInstance().accid;
        final String token = User.getInstance().token;
        // 取消之前的登录请求
        if (loginRequest != null) {
            // Aborting and clearing the previous future means loginRequest only ever holds the
            // latest NIM login request.
            loginRequest.abort();
            loginRequest = null;
        }
        // 登录
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("chat", "login success");
                // On success the account is recorded in NimUIKit and DemoCache and saved with its
                // token, and only then are notifications configured.
                NimUIKit.setAccount(account);
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);//保存登陆信息到本地
                //初始化配置
                initNotificationConfig();
            }

            @Override
            public void onFailed(int code) {
                // Codes 302 and 404 show the bare failure text, while any other code is appended
                // to it.
                if (code == 302 || code == 404) {
                    DialogUtils.getInstance(LoginActivity.this).showShortToast("登陆失败");
                } else {
                    DialogUtils.getInstance(LoginActivity.this).showShortToast("登陆失败" + code);
                }
                Log.e("chat", "login fail:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                DialogUtils.getInstance(LoginActivity.this).showShortToast("无效输入");
                Log.e("chat", "无效输入");
            }
        });
    }

    /**
     * 保存登陆信息到本地
     *
     * @param account
     * @param token
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * 初始化配置
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();

        // A missing saved status-bar config is replaced by NimUIKit's default and written back, so
        // later calls reuse the stored copy.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = NimUIKit.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * 第三方登陆
     *
     * @param umengUser
     */
    private void thirdLogin(final UmengUser umengUser) {
        // Final so the success callback can read boundPhone from this same request object.
        final ThirdLoginAPI thirdLoginAPI = new ThirdLoginAPI(this);
        thirdLoginAPI.umengUser = umengUser;
        thirdLoginAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(LoginActivity.this).showProgressDialog("", "正在登录", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(LoginActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                controlLogin();
                // controlLogin has already run in both branches. With a bound phone the flow
                // matches a normal login; otherwise BindPhoneActivity receives umengUser, and this
                // activity stays open and registered, which onMessageEvent relies on to run
                // thirdLogin again.
                if (thirdLoginAPI.boundPhone) {//绑定过
                    DialogUtils.getInstance(LoginActivity.this).showShortToast("登录成功");
                    registerPush();
                    EventBus.getDefault().post(User.getInstance());
                    loadVoucher();
                } else {
                    BindPhoneActivity.intentTo(LoginActivity.this, umengUser);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(LoginActivity.this).showCommitDialog("登录失败", errMessage);
            }
        });
    }

    private void registerPush() {
        // Every callback is empty, so the outcome, including failure, is silent and nothing waits
        // on it.
        RegisterPushAPI registerPushAPI = new RegisterPushAPI(this);
        registerPushAPI.doHttpPost(new WebAPIListener() {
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

    @OnClick({R.id.ibtn_wechat, R.id.ibtn_qq, R.id.ibtn_sina})
    public void onThirdLoginClicked(View view) {
        ShareUtils shareUtils = new ShareUtils(this);
        // share_media stays null only for an id outside the handled buttons, and the null check
        // below skips that case.
        SHARE_MEDIA share_media = null;
        switch (view.getId()) {
            case R.id.ibtn_wechat:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.ibtn_qq:
                share_media = SHARE_MEDIA.QQ;
                break;
            case R.id.ibtn_sina:
                share_media = SHARE_MEDIA.SINA;
                // The Sina button only shows a not-available dialog and returns before reaching
                // ShareUtils, so only WeChat and QQ go on to Umeng.
                DialogUtils.getInstance(this).showCommitDialog("提示", "新浪登录暂未开通");
                return;
        }
        if (share_media != null) {
            // Only onInfoComplete continues the flow, handing the fetched UmengUser to thirdLogin;
            // onLoginComplete and onCancel do nothing.
            shareUtils.thirdLogin(this, share_media, new ShareUtils.ThirdLoginListener() {
                @Override
                public void onLoginComplete() {
                }

                @Override
                public void onInfoComplete(UmengUser umengUser) {
                    thirdLogin(umengUser);
                }

                @Override
                public void onError(String message) {
                    DialogUtils.getInstance(LoginActivity.this).showCommitDialog("错误", message);
                }

                @Override
                public void onCancel(String message) {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI, which needs it to finish the social authorization
        // started in onThirdLoginClicked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread because thirdLogin shows dialogs. Whoever posts EVENT_BIND_PHONE
     * must put a UmengUser in obj, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Other MessageEvent kinds are ignored.
        if (messageEvent.what == MessageEvent.EVENT_BIND_PHONE) {
            thirdLogin((UmengUser) messageEvent.obj);
        }
    }

    //初始化聊天并获取新优惠券,然后跳转首页
    private void loadVoucher() {
        // initChat starts first, independently of the voucher request. If User.isLogin() is false,
        // no request is made and neither jumpTo nor finish runs, so the screen stays open.
        initChat();
        if (User.getInstance().isLogin()) {
            final MemberVoucherGetNewVoucher api = new MemberVoucherGetNewVoucher(this);
            api.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(LoginActivity.this).showProgressDialog("", "正在加载...", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(LoginActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    // Only an is_h5 equal to "0" builds and posts a VoucherItem. Null, empty or
                    // any other value, and a failed request, go straight to jumpTo. The item is
                    // posted after jumpTo has already called startActivity and finish.
                    if (!TextUtils.isEmpty(api.is_h5)) {
                        if ("0".equals(api.is_h5)) {//需要跳图片 H5地址
                            VoucherItem vi = new VoucherItem();
                            vi.img = api.img;
                            vi.is_h5 = api.is_h5;
                            vi.url = api.url;
                            jumpTo();
                            EventBus.getDefault().post(vi);
                        } else {
                            jumpTo();
                        }
                    } else {
                        jumpTo();
                    }
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    jumpTo();
                }
            });
        }
    }

    private void jumpTo() {
        // Opens the home screen and finishes this activity, so Back does not return to login.
        HainerCloudActivity.intentTo(this);
        this.finish();
    }

    /**
     * Pending NIM login; initChat aborts it before issuing a new one.
     */
    private AbortableFuture<LoginInfo> loginRequest;
}

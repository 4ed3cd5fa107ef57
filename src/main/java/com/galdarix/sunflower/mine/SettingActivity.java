/*
 * Settings screen: shows the app version name, opens the agreement and privacy pages, and routes
 * taps to change password, about us, update check and logout. Changing the password needs a
 * logged-in user; otherwise a login dialog appears instead. Logout asks for confirmation, posts a
 * logout request, and in its onFinish clears the local member data, saved token, chat session and
 * server flag before opening the login screen and closing this one. The update check asks the
 * server for version data and shows either an up-to-date notice or an update dialog.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.LogoutAPI;
import com.galdarix.sunflower.api.uc.ZxSettingGetversion;
import com.galdarix.sunflower.chat.Preferences;
import com.galdarix.sunflower.chat.viewholder.LogoutHelper;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.UserModel;
import com.galdarix.sunflower.download.UpdateDialog;
import com.galdarix.sunflower.login.AgreementActivity;
import com.galdarix.sunflower.login.ForgetActivity;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.ll_modify_password)
    LinearLayout llModifyPassword;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @Bind(R.id.btn_logout)
    Button btnLogout;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind (R.id.tv_privacy)
    TextView tvPrivacy;

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before tvVersion, tvAgreement and tvPrivacy are used below.
        ButterKnife.bind(this);
        tvVersion.setText(AppUtils.getVersionName(this));
        // These two views use their own double-click guard; the third argument picks the page to
        // open, "register" here and "privacy_agreement" below.
        tvAgreement.setOnClickListener (new NoDoubleClickListener () {
            @Override
            protected void onNoDoubleClick (View v) {
                AgreementActivity.intentTo (SettingActivity.this, null, "register");
            }
        });
        tvPrivacy.setOnClickListener (new NoDoubleClickListener () {
            @Override
            protected void onNoDoubleClick (View v) {
                AgreementActivity.intentTo (SettingActivity.this, null, "privacy_agreement");
            }
        });
    }

    @OnClick({R.id.ll_modify_password, R.id.ll_about_us, R.id.ll_up_date, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_password:
                if (User.getInstance().isLogin()) {
                    ForgetActivity.intentTo(view.getContext(),"2");
                } else {
                    LoginUtils.showLoginDialog(view.getContext());
                }
                break;
            case R.id.ll_about_us:
                NewAboutUsActivity.intentTo(view.getContext());
                break;
            case R.id.ll_up_date:
                checkUpdate();
                break;
            case R.id.btn_logout:
                // logout runs only from the positive button; the negative button has a null
                // listener, so it just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name_release)
                        .setMessage("确认要退出？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        })
                        .create()
                        .show();

                break;
        }
    }

    private void logout() {
        LogoutAPI logout = new LogoutAPI(this);
        logout.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettingActivity.this).showProgressDialog("","正在注销...",false);
            }

            // Local teardown is placed here rather than in the empty onSuccess, so it does not
            // depend on the response body.
            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettingActivity.this).dismissProgressDialog();
                // wuYeInfo may be null, so it is cleared only when it is present.
                if(User.getInstance().wuYeInfo!=null){
                    User.getInstance().wuYeInfo.clear();
                }
                User.getInstance().logout();
                // The saved token is overwritten with an empty string rather than removed.
                Preferences.saveUserToken ("");
                LogoutHelper.logout();
                NIMClient.getService(AuthService.class).logout();
                UserModel.getInstance().setIsServer(false);
                // The login screen is started before finish() so the user lands there after this
                // screen closes.
                LoginActivity.intentTo(SettingActivity.this);
                finish();
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }
    // 检查更新
    private void checkUpdate() {
        // Declared final so the listener can read the version fields from this object in
        // onSuccess.
        final ZxSettingGetversion getVersionAPI = new ZxSettingGetversion(this);

        getVersionAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Three outcomes: needUpdate false shows the up-to-date notice; needUpdate true
                // with both mobile_apk and android_market empty shows the same notice, since there
                // is nothing to download; otherwise the update dialog opens.
                if (getVersionAPI.needUpdate) {
                    if (StringUtils.isEmpty(getVersionAPI.mobile_apk) && StringUtils.isEmpty(getVersionAPI.android_market)) {
                        DialogUtils.getInstance(SettingActivity.this).showCommitDialog("提示", "您所使用的已是最新版本。");
                    } else {
                        // The force flag is true only when force_upgrade is exactly "1"; for
                        // example "0" or null give false.
                        UpdateDialog dialog = UpdateDialog.newInstance(getVersionAPI.mobile_apk, getVersionAPI.android_market, getVersionAPI.update_desc , "1".equals(getVersionAPI.force_upgrade));
                        dialog.show(getSupportFragmentManager(), "updateDialog");
                        dialog.setOnBtnCancelClickListener(new UpdateDialog.OnBtnCancelClickListener() {
                            @Override
                            public void onBtnCancel() {
                                // Cancelling only shows a short toast and changes nothing else.
                                DialogUtils.getInstance(SettingActivity.this).showShortToast("您取消了更新");
                            }
                        });
                    }
                } else {
                    DialogUtils.getInstance(SettingActivity.this).showCommitDialog("提示", "您所使用的已是最新版本。");
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed check shows the server's error message in a dialog.
                DialogUtils.getInstance(SettingActivity.this).showCommitDialog("提示", "" + errMessage.toString());
            }

        });
    }

}

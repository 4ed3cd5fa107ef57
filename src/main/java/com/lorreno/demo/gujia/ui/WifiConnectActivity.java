/*
 * Collects a Wi-Fi name and password, keeps them in shared preferences and moves on to the
 * serial-number screen. BaseActivity inflates the layout from getContentViewId and calls initView,
 * and WifiConnectActivity_ViewBinding fills the annotated view fields and sends both button clicks
 * into onClick. The save button reads both fields and stops with a toast at the first empty one.
 * Otherwise it writes "wifi_name" and "wifi_pwd" through Prefs and starts SnInputActivity, leaving
 * this screen on the back stack.
 */
package com.lorreno.demo.gujia.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrevex.flyn.Eyes;
import com.galdarix.util.ToolbarHelper;
import com.hjq.toast.ToastUtils;
import com.lorreno.demo.R;
import com.lorreno.demo.gujia.base.BaseActivity;
import com.lorreno.demo.gujia.base.BasePresenter;
import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.gujia.util.Prefs;

public class WifiConnectActivity extends BaseActivity {

    /**
     * The bound fields cannot be private, because WifiConnectActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.et_wifi)
    EditText wifiEt;
    @BindView(R.id.et_wifi_pwd)
    EditText wifiPwdEt;
    @BindView(R.id.iv_pwd_visible)
    ImageView pwdVisibleIv;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_wifi_connect;
    }

    @Override
    protected BasePresenter initPresenter() {
        // This screen has no presenter, so it hands back null.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // 顶部toolbar标题函数
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.drawable.left_arrow, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.wifi_connect));

    }

    @OnClick({R.id.btn_save, R.id.iv_pwd_visible})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            String wifi = wifiEt.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so a name made only of
            // spaces passes and is saved.
            if (TextUtils.isEmpty(wifi)) {
                ToastUtils.show(getString(R.string.wifi_input));
                return;
            }
            String wifiPwd = wifiPwdEt.getText().toString();
            if (TextUtils.isEmpty(wifiPwd)) {
                ToastUtils.show(getString(R.string.wifi_pwd_input));
                return;
            }
            // Prefs writes with apply, which updates the in-memory values at once, so the next
            // screen can read both values even before they reach disk.
            Prefs.with(ApplicationManager.get()).write("wifi_name", wifi);
            Prefs.with(ApplicationManager.get()).write("wifi_pwd", wifiPwd);

            startActivity(new Intent(this, SnInputActivity.class));
        } else if (id == R.id.iv_pwd_visible) {
            // The icon's selected state is the only record of whether the password is visible.
            // Each tap flips it; selected shows plain text and unselected masks the text again.
            pwdVisibleIv.setSelected(!pwdVisibleIv.isSelected());
            if (pwdVisibleIv.isSelected()) {
                wifiPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                wifiPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }
}

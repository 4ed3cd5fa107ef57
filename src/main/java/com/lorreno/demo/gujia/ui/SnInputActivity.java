/*
 * Lets the user enter a device serial, then moves on to Wi-Fi configuration. Opening the screen
 * requests an access token, which is saved to Prefs on success. The commit button follows whether
 * the text field is empty. A click stores the serial under DEVICE_SN and starts
 * DeviceNetConfigActivity, which reads that value back when binding.
 */
package com.lorreno.demo.gujia.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrevex.flyn.Eyes;
import com.galdarix.util.ToolbarHelper;
import com.hjq.toast.ToastUtils;
import com.lorreno.demo.R;
import com.lorreno.demo.R2;
import com.lorreno.demo.gujia.base.BaseActivity;
import com.lorreno.demo.gujia.entity.GJLockTokenBean;
import com.lorreno.demo.gujia.presenter.SnInputPresenter;
import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.gujia.util.Prefs;
import com.lorreno.demo.gujia.view.SnInputView;

/**
 * 输入sn的页面
 */

public class SnInputActivity extends BaseActivity<SnInputPresenter> implements SnInputView {
    @BindView(R2.id.et_sn)
    EditText snEt;
    @BindView(R2.id.btn_commit)
    Button commitBtn;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_input_sn;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.drawable.left_arrow, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.input_sn));
        // Covers text already present at setup. This check only enables the button; the starting
        // disabled state comes from the layout.
        if (!TextUtils.isEmpty(snEt.getText().toString())) {
            commitBtn.setEnabled(true);
        }
        snEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enabled state follows the length after every edit, so deleting the last
                // character disables the button again.
                if (s.toString().length() > 0) {
                    commitBtn.setEnabled(true);
                } else {
                    commitBtn.setEnabled(false);
                }
            }
        });
        // The token request is not awaited by the commit click, so the next screen can start
        // before ACCESS_TOKEN has been written.
        presenter.getGJLockToken();
    }

    @Override
    protected SnInputPresenter initPresenter() {
        return new SnInputPresenter(this, this);
    }

    @OnClick(R2.id.btn_commit)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_commit) {
            String sn = snEt.getText().toString();
            // A second guard on top of the button state. An empty serial shows a prompt, and
            // nothing is stored.
            if (TextUtils.isEmpty(sn)) {
                ToastUtils.show(getString(R.string.input_sn_2));
                return;
            }

            // Written before the next screen starts, because DeviceNetConfigActivity reads
            // DEVICE_SN from Prefs rather than from the intent.
            Prefs.with(ApplicationManager.get()).write(Constant.DEVICE_SN, sn);
            Intent intent = new Intent(SnInputActivity.this, DeviceNetConfigActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {
    }

    @Override
    public void getGJLockTokenSuccess(GJLockTokenBean data) {
        if (data != null) {
            Prefs.with(ApplicationManager.get()).write(Constant.ACCESS_TOKEN, data.getAccess_token());
        }
    }
}

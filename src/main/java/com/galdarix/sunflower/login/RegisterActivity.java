/*
 * Registration screen that collects a phone number, verification code, password and confirmation,
 * checks them locally and posts them through RegisterAPI. Clicks are routed by view id through
 * onViewClicked: clear the phone, request a code, open the agreement, submit, or go to login. On a
 * successful post it opens LoginActivity and closes itself.
 */
package com.galdarix.sunflower.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.RegisterAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.GetVCodeButton;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.ibtn_clear)
    ImageButton ibtnClear;
    @Bind(R.id.btn_get_vcode)
    GetVCodeButton btnGetVcode;
    @Bind(R.id.et_vcode)
    EditText etVcode;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.ibtn_showpass)
    ImageButton ibtnShowpass;
    @Bind(R.id.et_repassword)
    EditText etRepassword;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;


    /**
     * Starts the screen with no extras; nothing here reads any.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // bind must follow setContentView so that the binder finds the views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ibtn_clear, R.id.btn_register, R.id.btn_get_vcode, R.id.tv_agreement, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_clear:
                this.etPhone.setText("");
                break;
            case R.id.btn_get_vcode:
                // The raw phone text and the fixed code "1" go to the code button without
                // validation.
                btnGetVcode.getVCode(this.etPhone.getText().toString(), "1");
                break;
            case R.id.tv_agreement:
                // The arguments null and "register" are passed to AgreementActivity as they stand.
                AgreementActivity.intentTo(this, null, "register");
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.tv_login:
                // Opens login without finishing, so back returns to this screen.
                LoginActivity.intentTo(this);
                break;
        }
    }

    /**
     * 检查输入
     */
    private boolean checkInput() {
        // Checks run in order and the first failure shows its toast and returns false. The
        // password must trim to 6 to 20 characters. Next the confirmation must be non-empty, the
        // two fields must match, a code must be entered and the agreement box must be ticked.
        if (this.etPhone.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入账号或手机号");
        } else if (this.etPhone.getText().toString().trim().length() != 11) {
            DialogUtils.getInstance(this).showShortToast("请输入正确手机号");
        } else if (this.etPassword.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入密码");
        } else if(this.etPassword.getText().toString().trim().length()<6){
            DialogUtils.getInstance(this).showShortToast("新密码长度不能小于6位");
        } else if (this.etPassword.getText().toString().trim().length() > 20) {
            DialogUtils.getInstance(this).showShortToast("新密码长度不能大于20位");
        } else if(this.etRepassword.getText().toString().trim().equals("")){
            DialogUtils.getInstance(this).showShortToast("请输入确认密码");
        } else if (!this.etRepassword.getText().toString().equals(this.etPassword.getText().toString())) {
            DialogUtils.getInstance(this).showShortToast("密码输入不一致");
        } else if (this.etVcode.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入验证码");
        } else if (!this.cbAgreement.isChecked()) {
            DialogUtils.getInstance(this).showShortToast("请勾选同意平台《用户服务协议》");
        } else {
            return true;
        }
        return false;
    }


    /**
     * 注册
     */
    private void register() {
        // No request is made unless every check passes.
        if (checkInput()) {
            RegisterAPI registerAPI = new RegisterAPI(this);
            registerAPI.member_mobile = this.etPhone.getText().toString().trim();
            registerAPI.vcode = this.etVcode.getText().toString().trim();
            registerAPI.password = this.etPassword.getText().toString().trim();
            registerAPI.password_confirm = this.etRepassword.getText().toString().trim();
            registerAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    // The progress dialog cannot be cancelled, so it stays up until onFinish
                    // dismisses it.
                    DialogUtils.getInstance(RegisterActivity.this).showProgressDialog("", "正在登录", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(RegisterActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    // Unlike ForgetActivity, this success handler does not dismiss the progress
                    // dialog itself; it shows a toast, opens login and finishes this screen.
                    DialogUtils.getInstance(RegisterActivity.this).showShortToast("注册成功");
                    LoginActivity.intentTo(RegisterActivity.this);
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // On failure the server's message is shown in a dialog and the form stays
                    // filled in so the user can retry.
                    DialogUtils.getInstance(RegisterActivity.this).showCommitDialog("注册失败", errMessage);
                }
            });
        }
    }

}

/*
 * Screen for resetting or changing a password by phone number and verification code. The "tag"
 * extra only picks the title: "1" gives the forgot-password title and anything else, including no
 * extra, gives the change-password title. onCreate inflates the layout, lets the generated binder
 * fill the fields, then adds press-and-hold reveal to both password inputs. The submit button runs
 * checkInput and, only when it passes, posts the trimmed phone, passwords and code through
 * ForgetPasswordAPI, showing a progress dialog and closing the screen on success. onDestroy
 * unbinds the views.
 */
package com.galdarix.sunflower.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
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
import com.galdarix.sunflower.api.login.ForgetPasswordAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.GetVCodeButton;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class ForgetActivity extends BaseActivity {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate and null again after unbind in
     * onDestroy.
     */
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.ibtn_clear)
    ImageButton ibtnClear;
    @Bind(R.id.et_vcode)
    EditText etVcode;
    @Bind(R.id.btn_get_vcode)
    GetVCodeButton btnGetVcode;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.ibtn_showpass)
    ImageButton ibtnShowpass;
    @Bind(R.id.et_password_again)
    EditText etPasswordAgain;
    @Bind(R.id.ibtn_showpass_again)
    ImageButton ibtnShowpassAgain;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.btn_register)
    Button btnRegister;
    private String tag;

    /**
     * Puts the tag under the "tag" key that onCreate reads; pass "1" for the forgot-password
     * title.
     */
    public static void intentTo(Context context, String tag) {
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binder looks views up in it and fails on
        // any missing id.
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        // Calling equals on the literal means a missing extra (null) gives the change-password
        // title instead of throwing.
        if ("1".equals(getIntent().getStringExtra("tag"))) {
            titleView.getTitleTextView().setText("忘记密码");
        } else {
            titleView.getTitleTextView().setText("修改密码");
        }
        // This must follow bind, since the touch listeners read etPassword and etPasswordAgain.
        setShowPassWord(this.ibtnShowpass, this.ibtnShowpassAgain);
    }

    @OnClick({R.id.ibtn_clear, R.id.btn_get_vcode, R.id.ibtn_showpass, R.id.ibtn_showpass_again, R.id.btn_register})
    public void onViewClicked(View view) {
        // Only ids listed in the @OnClick annotation reach this switch; an unlisted id would match
        // no case and do nothing.
        switch (view.getId()) {
            case R.id.ibtn_clear:
                this.etPhone.setText("");
                break;
            case R.id.btn_get_vcode:
                // The phone text is passed untrimmed and unchecked, together with the fixed code
                // "3", where registration passes "1".
                btnGetVcode.getVCode(this.etPhone.getText().toString(), "3");
                break;
            // Both show-password clicks are no-ops here; the reveal is handled by the touch
            // listeners from setShowPassWord.
            case R.id.ibtn_showpass:
                break;
            case R.id.ibtn_showpass_again:
                break;
            case R.id.btn_register:
                commit();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void commit() {
        // checkInput shows its own toast on failure, so nothing else happens on a false result.
        if (checkInput()) {
            ForgetPasswordAPI forgetAPI = new ForgetPasswordAPI(this);
            // Values are trimmed here in the same way checkInput trimmed them, so what is sent is
            // what was checked.
            forgetAPI.member_mobile = this.etPhone.getText().toString().trim();
            forgetAPI.password = this.etPassword.getText().toString().trim();
            forgetAPI.password_confirm = this.etPasswordAgain.getText().toString().trim();
            forgetAPI.vcode = this.etVcode.getText().toString().trim();
            forgetAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    // The progress dialog cannot be cancelled by the user, so it stays up until a
                    // callback dismisses it.
                    DialogUtils.getInstance(ForgetActivity.this).showProgressDialog("", "提交中...", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(ForgetActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    // Success dismisses the dialog as well, then finish closes this screen and
                    // returns to the one that started it.
                    DialogUtils.getInstance(ForgetActivity.this).dismissProgressDialog();
                    DialogUtils.getInstance(ForgetActivity.this).showShortToast("修改成功");
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // On failure the screen stays open and the server's message is shown in a
                    // dialog, so the user can correct the input and submit again.
                    DialogUtils.getInstance(ForgetActivity.this).dismissProgressDialog();
                    DialogUtils.getInstance(ForgetActivity.this).showCommitDialog("修改失败", errMessage);
                }
            });
        }
    }

    /**
     * 检查输入
     */
    private boolean checkInput() {
        // Checks run in order and the first failure shows its single toast and falls through to
        // return false. Lengths are measured after trimming: " 1380013800 " trims to 10 characters
        // and gets the wrong-number toast. A new password must trim to 6 to 13 characters, so 13
        // passes and 14 fails. The second password field goes through the same three checks on its
        // own.
        if (this.etPhone.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入账号或手机号");
        } else if (this.etPhone.getText().toString().trim().length() != 11) {
            DialogUtils.getInstance(this).showShortToast("请输入正确手机号");
        } else if (this.etVcode.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入验证码");
        } else if (this.etPassword.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("新密码不能为空");
        } else if(this.etPassword.getText().toString().trim().length()<6){
            DialogUtils.getInstance(this).showShortToast("新密码长度不能小于6位");
        } else if(this.etPassword.getText().toString().trim().length()>13){
            DialogUtils.getInstance(this).showShortToast("新密码长度不能大于13位");
        } else if (this.etPasswordAgain.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("新密码不能为空");
        } else if(this.etPasswordAgain.getText().toString().trim().length()<6){
            DialogUtils.getInstance(this).showShortToast("新密码长度不能小于6位");
        } else if(this.etPasswordAgain.getText().toString().trim().length()>13){
            DialogUtils.getInstance(this).showShortToast("新密码长度不能大于13位");
        } else {
            // Reached only when every check above has passed.
            return true;
        }
        return false;
    }

    /**
     * 密码可见 不可见
     *
     * @param ibtnShowpass
     * @param ibtnShowpassAgain
     */
    private void setShowPassWord(ImageButton ibtnShowpass, ImageButton ibtnShowpassAgain) {
        // Pressing down shows the password as plain text and lifting up masks it again, so the
        // text is visible only while the button is held.
        ibtnShowpass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //按下动作变为可见
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moving the selection to the text's length puts the cursor at the end after
                    // the display switch.
                    etPassword.setSelection(etPassword.getText().length());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    //松开动作变为不可见
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().length());
                }
                // Returning false leaves the event unconsumed, so the button still gets its
                // pressed state and click, which goes to onViewClicked.
                return false;
            }
        });
        // Same press-and-hold reveal for the confirmation field.
        ibtnShowpassAgain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //按下动作变为可见
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPasswordAgain.setSelection(etPasswordAgain.getText().length());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    //松开动作变为不可见
                    etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPasswordAgain.setSelection(etPasswordAgain.getText().length());
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after the superclass teardown and nulls every bound field, so no code that
        // runs later may use them.
        ButterKnife.unbind(this);
    }



}

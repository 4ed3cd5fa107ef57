/*
 * Second step of a password reset: the user types a new password twice. On commit, the phone
 * number and verification code taken from the launching intent are posted to the forgot-password
 * API with both passwords. Text watchers keep two length flags and mark the commit text selected
 * once both fields hold 6 to 20 characters. checkInput reuses those flags and adds a trimmed
 * equality test before any request is made. Holding a show-password button reveals its field only
 * while pressed. On success the login screen opens and this activity finishes; on failure the
 * server message is shown in a dialog.
 */
package com.galdarix.sunflower.login.reset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.ForgetPasswordAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.login.LoginActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 重新设置密码
 */
public class ResetPasswordOfSetPasswordActivity extends BaseActivity {

    /**
     * Both values come from the launching intent and are sent unchanged with the reset request;
     * either one is null if its extra was not supplied.
     */
    private String phoneNumber;
    private String vCode;


    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.ibtn_showpass)
    ImageButton ibtnShowpass;
    @Bind(R.id.et_password_again)
    EditText etPasswordAgain;
    @Bind(R.id.ibtn_showpass_again)
    ImageButton ibtnShowpassAgain;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView because the binder looks the views up in the
        // inflated layout, and both listener setups below use the bound fields.
        setContentView(R.layout.activity_reset_password_set_password);
        ButterKnife.bind(this);

        setShowPassWord(ibtnShowpass, ibtnShowpassAgain);//设置显示密码
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        vCode = getIntent().getStringExtra("vCode");

        setTextChangedListener(etPassword, etPasswordAgain);//输入框改变监听
    }

    /**
     * The extra keys written here must match the ones read in onCreate.
     */
    public static void intentTo(Context context, String phoneNumber, String vCode) {
        Intent intent = new Intent(context, ResetPasswordOfSetPasswordActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("vCode", vCode);
        context.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_commit, R.id.ibtn_showpass_again, R.id.ibtn_showpass})
    public void onViewClicked(View view) {
        // Only the commit id has a case. Clicks on the two show-password buttons also arrive here
        // but match nothing, because their behaviour lives in the touch listeners.
        switch (view.getId()) {
            case R.id.tv_commit:
                if (checkInput()) {

                    ForgetPasswordAPI forgetAPI = new ForgetPasswordAPI(this);
                    forgetAPI.member_mobile = phoneNumber;
                    // Passwords are trimmed before sending, so 'abc123 ' is submitted as 'abc123'.
                    forgetAPI.password = etPassword.getText().toString().trim();
                    forgetAPI.password_confirm = etPasswordAgain.getText().toString().trim();
                    forgetAPI.vcode = vCode;

                    forgetAPI.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {
                            // The progress dialog cannot be cancelled, so it stays up until
                            // onFinish or one of the result callbacks dismisses it.
                            DialogUtils.getInstance(ResetPasswordOfSetPasswordActivity.this).showProgressDialog("", "提交中...", false);
                        }

                        @Override
                        public void onFinish() {
                            DialogUtils.getInstance(ResetPasswordOfSetPasswordActivity.this).dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(String strResult) {
                            DialogUtils.getInstance(ResetPasswordOfSetPasswordActivity.this).dismissProgressDialog();
                            DialogUtils.getInstance(ResetPasswordOfSetPasswordActivity.this).showShortToast("修改成功");
                            // Finishing after opening login means Back from the login screen does
                            // not return to this form.
                            LoginActivity.intentTo(ResetPasswordOfSetPasswordActivity.this);
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            DialogUtils.getInstance(ResetPasswordOfSetPasswordActivity.this).dismissProgressDialog();
                            DialogUtils.getInstance(ResetPasswordOfSetPasswordActivity.this).showCommitDialog("修改失败", errMessage);
                        }
                    });

                }
                break;
        }
    }

    /**
     * Passes only when both length flags are set and the trimmed texts match. A length failure
     * shows nothing, while a mismatch shows a toast. Example: 'abcdef' and 'abcdeg' both pass the
     * length check but differ, so the toast appears and false is returned.
     */
    private boolean checkInput() {
        boolean isCheckPass = false;
        if (isPassword && isPasswordAgain) {
            if (!etPassword.getText().toString().trim().equals(etPasswordAgain.getText().toString().trim())) {
                DialogUtils.getInstance(ResetPasswordOfSetPasswordActivity.this).showShortToast("新密码与确认密码不一致");
            }else {
                isCheckPass = true;
            }
        }

        return isCheckPass;
    }

    private void setShowPassWord(final ImageButton ibtnShowpass, final ImageButton ibtnShowpassAgain) {
        //设置显示密码
        ibtnShowpass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing shows plain text and releasing masks it again; after each swap of the
                // transformation method, the cursor is placed back at the end of the text.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {// 获得密码可见
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().length());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {// 密码不可见
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().length());
                }
                // Returning false leaves the event unconsumed, so the button still gets its normal
                // press handling and click.
                return false;
            }
        });


        ibtnShowpassAgain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {// 获得密码可见
                    etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPasswordAgain.setSelection(etPasswordAgain.getText().length());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {// 密码不可见
                    etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPasswordAgain.setSelection(etPasswordAgain.getText().length());
                }
                return false;
            }
        });
    }

    /**
     * Set only by the text watchers below; each one records whether its field's current length
     * lies within 6 to 20.
     */
    private boolean isPassword;
    private boolean isPasswordAgain;

    private void setTextChangedListener(EditText etPassword, EditText etPasswordAgain) {
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length counted here is that of the raw text, spaces included, while
                // checkInput compares trimmed text; five letters plus a trailing space count as 6
                // here.
                if (s.length() >= 6 && s.length() <= 20) {
                    isPassword = true;
                    // Commit is marked selected only when the other field is already valid; any
                    // out-of-range length clears the mark at once.
                    if (isPasswordAgain) {
                        tvCommit.setSelected(true);
                    }
                } else {
                    isPassword = false;
                    tvCommit.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first watcher with the roles swapped, so it does not matter which
                // field is filled first.
                if (s.length() >= 6 && s.length() <= 20) {
                    isPasswordAgain = true;
                    if (isPassword) {
                        tvCommit.setSelected(true);
                    }
                } else {
                    isPasswordAgain = false;
                    tvCommit.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}

/*
 * Collects a new steward employee's name, ID card number, phone and verification code, then
 * submits them. The clear button empties the phone field, and the get-code button asks
 * GetVCodeButton to send a code to that phone. Submitting runs checkInput and, if every check
 * passes, posts through a reused ServiceStoreAccountAccountSave. Success returns RESULT_OK and
 * closes the screen. A tap outside the focused text field hides the soft keyboard.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.ServiceStoreAccountAccountSave;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.GetVCodeButton;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 描述：添加服务管家员工页
 */
public class AddEmployeeActivity extends BaseActivity {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_vcode)
    EditText etVcode;
    @Bind(R.id.ibtn_clear)
    ImageButton ibtnClear;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.btn_get_vcode)
    GetVCodeButton btnGetVcode;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_id_card)
    EditText etCard;

    /**
     * Created on the first valid submit and reused for later ones. Each submit overwrites all four
     * request fields.
     */
    private ServiceStoreAccountAccountSave commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_employee);
        // Must follow setContentView, because binding looks the ids up in the inflated content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ibtn_clear, R.id.btn_get_vcode, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_clear:
                etPhone.setText("");
                break;
            case R.id.btn_get_vcode:
                // Sends the phone text untrimmed, unlike add, which trims it. The "2" is passed
                // through as given.
                btnGetVcode.getVCode(etPhone.getText().toString(), "2");
                break;
            case R.id.btn_login:
                add();
                break;
        }
    }

    private void add() {
        if (checkInput()) {
            if(commit == null){
                commit = new ServiceStoreAccountAccountSave(this);
            }
            // The phone number is sent as member_name. All four values are trimmed at both ends
            // only.
            commit.member_name=etPhone.getText().toString().trim();
            commit.vcode=etVcode.getText().toString().trim();
            commit.member_truename=etName.getText().toString().trim();
            commit.member_idcard=etCard.getText().toString().trim();
            commit.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    // The progress dialog opened here is dismissed in both onSuccess and onFail,
                    // since onFinish does nothing.
                    DialogUtils.getInstance(AddEmployeeActivity.this).showProgressDialog("", "添加中...", true);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String data) {
                    DialogUtils.getInstance(AddEmployeeActivity.this).dismissProgressDialog();
                    DialogUtils.getInstance(AddEmployeeActivity.this).showShortToast("添加成功");
                    // Lets a caller that started this screen for a result know an employee was
                    // added.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(AddEmployeeActivity.this).dismissProgressDialog();
                    // On failure the screen stays open with its input intact, so the user can
                    // correct it and resubmit.
                    DialogUtils.getInstance(AddEmployeeActivity.this).showCommitDialog("添加失败",errMessage);
                }
            });
        }
    }

    /**
     * Runs the checks in order (name, ID card, phone, code) and stops at the first failure with
     * its own message. Name and ID card problems show a dialog, while phone and code problems show
     * a toast. Only lengths are checked, not characters, so an 18-character string of letters
     * passes the ID card test.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(etName.getText().toString().trim())) {
            DialogUtils.getInstance(AddEmployeeActivity.this).showCommitDialog("", "请填写身份证上的姓名");
            return false;
        }
        // Counts characters after trimming. For example, a 17-character number gives length 17,
        // which is not 18, so it is rejected.
        if (etCard.getText().toString().trim().length()!=18) {
            DialogUtils.getInstance(AddEmployeeActivity.this).showCommitDialog("", "请填写正确的身份证号码");
            return false;
        }
        // The empty check comes before the length check, so an empty phone gets "请输入添加会员的手机号"
        // rather than the wrong-length message.
        if (etPhone.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(AddEmployeeActivity.this).showShortToast("请输入添加会员的手机号");
            return false;
        }
        // "138 0000 0000" is 13 characters after trimming, because inner spaces remain, so it is
        // rejected as the wrong length.
        if (11 != etPhone.getText().toString().trim().length()) {
            DialogUtils.getInstance(AddEmployeeActivity.this).showShortToast("手机号位数不正确");
            return false;
        }
        if (etVcode.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(AddEmployeeActivity.this).showShortToast("请输入验证码");
            return false;
        }
        if (6 != etVcode.getText().toString().trim().length()) {
            DialogUtils.getInstance(AddEmployeeActivity.this).showShortToast("验证码位数错误");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    //点击屏幕，键盘隐藏
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, and the event is always passed on to super, so the tap still
        // reaches its target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // v is non-null here, because isShouldHideKeyboard returns true only for a
                // non-null EditText.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Builds the field's bounds from its window position and size, then compares them with
            // the touch point.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // with left 100 and width 200, right is 300: x 150 keeps the keyboard, while x 300
            // hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

}

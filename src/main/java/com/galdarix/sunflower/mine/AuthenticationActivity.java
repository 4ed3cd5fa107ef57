/*
 * Collects a real name and an ID card number, checks them locally, and posts them for
 * verification. The button calls submit, which stops at the first failed check and shows a toast.
 * Only input that passes both checks reaches the request. The page closes only on success, so
 * after a failure the member can correct the fields and send again.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberVerifyUpload;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 实名认证: sends the member's name and ID card number for verification.
 */
public class AuthenticationActivity extends BaseActivity {
    private EditText etName;
    private EditText etIdCard;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, AuthenticationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("实名认证");
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_id_card);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Both values are trimmed first, so input of only spaces counts as empty and stray spaces
        // do not upset the length check.
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (name.isEmpty()) {
            DialogUtils.getInstance(this).showShortToast("请填写身份证上的姓名");
            return;
        }
        // Only the length is checked. Any 18 characters pass, letters included, and a 15-character
        // number is refused.
        if (idCard.length() != 18) {
            DialogUtils.getInstance(this).showShortToast("请填写正确的身份证号码");
            return;
        }
        MemberVerifyUpload api = new MemberVerifyUpload(this);
        api.member_truename = name;
        api.member_idcard = idCard;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(AuthenticationActivity.this).showShortToast("提交成功");
                // The page closes only after the server accepts. A failure shows the server's
                // message and leaves both fields filled in.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(AuthenticationActivity.this).showShortToast(errMessage);
            }
        });
    }
}

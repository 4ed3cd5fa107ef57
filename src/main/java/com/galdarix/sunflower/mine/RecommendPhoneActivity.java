/*
 * Sends the phone number of the person who recommended the member and, on success, shows the
 * recommender returned by the server. The input is checked only for length before the request. The
 * page stays open after success so the shown result remains visible.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberInviterAddInviter;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 推荐人: the member names who recommended the app by that person's phone number.
 */
public class RecommendPhoneActivity extends BaseActivity {
    private EditText etPhone;
    private TextView tvInviter;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, RecommendPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_phone);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("推荐人");
        etPhone = (EditText) findViewById(R.id.et_phone);
        tvInviter = (TextView) findViewById(R.id.tv_inviter);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String phone = etPhone.getText().toString().trim();
        // Counts characters after trimming. Any 11 characters pass, digits or not, and input of 10
        // or 12 characters is refused before any request is sent.
        if (phone.length() != 11) {
            DialogUtils.getInstance(this).showShortToast("手机号位数不正确");
            return;
        }
        // Declared final so the success callback can read mobile from this same object once the
        // reply has been handled.
        final MemberInviterAddInviter api = new MemberInviterAddInviter(this);
        api.inviter_phone = phone;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Shows the mobile field of the reply rather than the number typed, so the label
                // shows what the server returned.
                tvInviter.setText("推荐人：" + api.mobile);
                DialogUtils.getInstance(RecommendPhoneActivity.this).showShortToast("提交成功");
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(RecommendPhoneActivity.this).showShortToast(errMessage);
            }
        });
    }
}

/*
 * Submits the text typed into etKami and etVercode, together with a captcha key, through a
 * MemberVoucherVoucherPackageBinding request, and closes the screen when that request succeeds.
 * codeapi is created once in onCreate and shared by both tap paths. Tapping iv_code fetches
 * through it and shows the returned image. Confirm reads its codekey at submit time. No captcha is
 * fetched until iv_code is tapped. Each request shows a progress dialog from onStart to onFinish,
 * and a failure is reported with the server's message.
 */
package com.galdarix.sunflower.mine.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.card.MemberVoucherVoucherPackageBinding;
import com.galdarix.sunflower.api.uc.SeccodeOpMakecodekey;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

import org.xutils.x;

public class GetPackActivity extends BaseActivity {

    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.et_kami)
    EditText etKami;
    @Bind(R.id.et_vercode)
    EditText etVercode;


    public String url = "";
    /**
     * A new request object replaces this on every confirm tap, so no field values from an earlier
     * attempt carry over.
     */
    MemberVoucherVoucherPackageBinding api;

    SeccodeOpMakecodekey codeapi;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, GetPackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_pack);
        ButterKnife.bind(this);

        // Kept for the activity's lifetime so that the image URL and key it holds after a fetch
        // can still be read by both the image binding and the confirm path.
        codeapi = new SeccodeOpMakecodekey(this);


    }


    @OnClick({R.id.iv_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                getCodeUrl();
                break;
            case R.id.btn_confirm:
                // The checks run in field order and stop at the first blank field, showing one
                // prompt dialog and sending nothing.
                if (StringUtils.isEmpty(etKami.getText().toString())) {
                    DialogUtils.getInstance(this).showCommitDialog("", "请输入卡密");
                    return;
                }
                if (StringUtils.isEmpty(etVercode.getText().toString())) {
                    DialogUtils.getInstance(this).showCommitDialog("", "请输入验证码");
                    return;
                }

                api = new MemberVoucherVoucherPackageBinding(this);
                api.captcha = etVercode.getText().toString();
                // Whatever codekey codeapi holds at this moment is sent alongside the typed
                // captcha.
                api.codekey = codeapi.codekey;
                api.pwd_code = etKami.getText().toString();
                api.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.getInstance(GetPackActivity.this).showProgressDialog("", "正在领取", false);

                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.getInstance(GetPackActivity.this).dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.getInstance(GetPackActivity.this).showShortToast("领取成功");
                        // Finishing here means the same input cannot be resubmitted from this
                        // screen after a success.
                        finish();

                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(GetPackActivity.this).showCommitDialog("错误", errMessage);
                    }
                });
                break;
        }
    }


    private void getCodeUrl() {
        codeapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(GetPackActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(GetPackActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // imageUrl is read from codeapi only once the request has succeeded, and xUtils
                // then loads that URL into ivCode.
                x.image().bind(ivCode, codeapi.imageUrl);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(GetPackActivity.this).showShortToast(errMessage);
            }
        });
    }


}

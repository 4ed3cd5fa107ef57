/*
 * Screen for adding a recharge card with a card secret and an image captcha. Tapping the captcha
 * image runs getCodeUrl, which fetches a code key and image URL into the shared codeapi and shows
 * the image. Confirm checks that both inputs are non-empty. It then posts the card secret, the
 * typed captcha and codeapi's current code key. The captcha is loaded only when the image is
 * tapped, so the key sent is from the most recent fetch.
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
import com.galdarix.sunflower.api.card.MemberFundRechargecardAdd;
import com.galdarix.sunflower.api.uc.SeccodeOpMakecodekey;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

import org.xutils.x;

public class BindCardActivity extends BaseActivity {

    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.et_kami)
    EditText etKami;
    @Bind(R.id.et_vercode)
    EditText etVercode;

    public String url = "";
    /**
     * Created once in onCreate and reused; getCodeUrl fills its codekey and imageUrl, and the
     * confirm path reads codekey.
     */
    SeccodeOpMakecodekey codeapi;
    /**
     * Replaced with a new request object on every confirm tap.
     */
    MemberFundRechargecardAdd api;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, BindCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        ButterKnife.bind(this);
      codeapi=new SeccodeOpMakecodekey(this);
    }

    @OnClick({R.id.iv_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                getCodeUrl();
                break;
            case R.id.btn_confirm:
                // The card secret is checked first and the captcha second; the first empty field
                // shows a prompt and stops the submit.
                if(StringUtils.isEmpty(etKami.getText().toString())){
                    DialogUtils.getInstance(this).showCommitDialog("","请输入卡密");
                    return;
                }
                if (StringUtils.isEmpty(etVercode.getText().toString())) {
                    DialogUtils.getInstance(this).showCommitDialog("", "请输入验证码");
                    return;
                }
                api=new MemberFundRechargecardAdd(this);
                api.captcha=etVercode.getText().toString();
                // The code key ties the typed captcha to the image from the latest getCodeUrl
                // call; if no fetch has happened yet, whatever codekey already holds is sent.
                api.codekey=codeapi.codekey;
                api.rc_sn=etKami.getText().toString();
                api.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.getInstance(BindCardActivity.this).showProgressDialog("","正在添加",false);
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.getInstance(BindCardActivity.this).dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.getInstance(BindCardActivity.this).showShortToast("添加成功");
                        // Closes only after the server accepts the card; on failure the inputs
                        // stay so the user can retry.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(BindCardActivity.this).showCommitDialog("错误",errMessage);
                    }
                });
                break;
        }
    }

    /**
     * Each tap issues a new GET, so the user can ask for a fresh captcha; on failure only a toast
     * appears and the old image stays.
     */
    private void getCodeUrl() {
        codeapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(BindCardActivity.this).showProgressDialog("","正在加载",false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(BindCardActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // imageUrl is read only after success, once the response has filled it in; the
                // xUtils image loader fetches the image and binds it into ivCode.
                x.image().bind(ivCode,codeapi.imageUrl);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            DialogUtils.getInstance(BindCardActivity.this).showShortToast(errMessage);
            }
        });
    }


}

/*
 * Shows the current user's QR code together with their avatar, nickname and sex icon. onCreate
 * first sets the layout and binds the views. It then fills the profile part from the User
 * singleton, skipping any field that is empty. Next it calls loaddata, which requests
 * SellerWorkMbQr and shows a progress dialog while the request runs. A successful response string
 * is loaded by Glide straight into the QR code image. onDestroy unbinds the views.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.SellerWorkMbQr;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

/**
 * 二维码
 */
public class MyQrcodeActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.iv_sex)
    ImageView ivSex;

    /**
     * Takes no extras; all the data shown comes from the User singleton and the QR code request.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyQrcodeActivity.class);
        return intent;
    }

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        ButterKnife.bind(this);
        // An empty avatar leaves the layout's default image. When an avatar exists, it is loaded
        // and the view is set to stretch it to the view's bounds.
        if(!TextUtils.isEmpty(User.getInstance().member_avatar)) {
            Glide.with(this).load(User.getInstance().member_avatar).into(ivHead);
            ivHead.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // An empty nickname leaves the text from the layout unchanged.
        if(!TextUtils.isEmpty(User.getInstance().nick_name))
        tvNickname.setText(User.getInstance().nick_name);
        // A member_sex of "1" shows the male icon, and any other non-empty value shows the female
        // icon. An empty value keeps the layout's icon.
        if(!TextUtils.isEmpty(User.getInstance().member_sex)) {
            if (User.getInstance().member_sex.equals("1")) {
                ivSex.setImageResource(R.mipmap.common_ic_man);
            } else {
                ivSex.setImageResource(R.mipmap.common_ic_female);
            }
        }
        // This runs after ButterKnife.bind, because the success callback writes into ivQrcode.
        loaddata();
    }

    private void loaddata() {
        SellerWorkMbQr api = new SellerWorkMbQr(this);
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {
                // The dialog cannot be cancelled by the user; onFinish dismisses it.
                DialogUtils.getInstance(MyQrcodeActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(MyQrcodeActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                Log.e("UIKitWebAPI", result);
                // The response body itself is used as the image source for Glide. An empty body
                // leaves the QR code view as it is.
                if (!TextUtils.isEmpty(result)) {
                    Glide.with(MyQrcodeActivity.this).load(result).into(ivQrcode);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure opens a dialog titled "错误" that shows the server message.
                DialogUtils.getInstance(MyQrcodeActivity.this).showCommitDialog("错误", errMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}

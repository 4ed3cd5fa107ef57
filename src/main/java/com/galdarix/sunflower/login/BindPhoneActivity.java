/*
 * Binds a phone number to the user passed in. intentTo hands over a serializable UmengUser, which
 * onCreate keeps. The get-code button asks GetVCodeButton for a code of type "4" for the typed
 * number. submit posts the number, the code and the user through BindPhoneAPI. On success it
 * broadcasts an EVENT_BIND_PHONE MessageEvent and closes the screen. On failure it shows the error
 * in a dialog.
 */
package com.galdarix.sunflower.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.BindPhoneAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.views.GetVCodeButton;
import com.galdarix.sunflower.views.MineTitleView;
import com.telvifen.umeng.UmengUser;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {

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
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The "umengUser" key must match the one onCreate reads back with getSerializableExtra.
     */
    public static void intentTo(Context context, UmengUser umengUser) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("umengUser", umengUser);
        context.startActivity(intent);
    }

    private UmengUser umengUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // This is null if the activity was started without the extra. That null is then sent as
        // api.umengUser and as the event's payload.
        umengUser = (UmengUser) getIntent().getSerializableExtra("umengUser");
    }


    @OnClick({R.id.ibtn_clear, R.id.btn_get_vcode, R.id.btn_submit})
    public void onViewClicked(View view) {
        // The three ids match the @OnClick list and the listeners wired by the binder; any other
        // id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ibtn_clear:
                etPhone.setText("");
                break;
            case R.id.btn_get_vcode:
                // The number is passed here without the empty check that submit applies.
                btnGetVcode.getVCode(etPhone.getText().toString(), "4");
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Rejects only an exactly empty phone or code field. Whitespace counts as input, so " " in the
     * phone field passes and is posted.
     */
    private void submit() {
        if (etPhone.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入手机号");
            return;
        }
        if (etVcode.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输出验证码");
            return;
        }
        // The fields are read again from the views, so the posted values are what they hold at the
        // moment of the tap.
        BindPhoneAPI api = new BindPhoneAPI(this);
        api.mobile =  etPhone.getText().toString();
        api.vcode = etVcode.getText().toString();
        api.umengUser=umengUser;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(BindPhoneActivity.this).showProgressDialog("", "正在绑定手机...",false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(BindPhoneActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // EVENT_BIND_PHONE carries umengUser, so EventBus subscribers for that code receive it
                // after this screen closes.
                MessageEvent event = new MessageEvent(MessageEvent.EVENT_BIND_PHONE);
                event.obj = umengUser;
                EventBus.getDefault().post(event);
                BindPhoneActivity.this.finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Failure only shows the message; finish is not called, so the screen stays open
                // for another try.
                DialogUtils.getInstance(BindPhoneActivity.this).showCommitDialog("错误",errMessage);
            }
        });
    }

}

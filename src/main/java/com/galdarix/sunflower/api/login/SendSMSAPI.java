/*
 * Requests an SMS code in three stages. A captcha dialog collects the picture code, a check string
 * is fetched from the server, and only then is the real post sent with a signature built from that
 * string and the phone number. doHttpPost is overridden to start this chain, so callers invoke it
 * as usual and get the outcome on their listener. The dialog stays open across attempts: success
 * closes it and failure shows the error inside it.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Utils;
import com.galdarix.sunflower.common.VCodeDialog;
import com.hz.lib.utils.EncryptionUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.HashMap;

public class SendSMSAPI extends SunflowerAPI {

    public String phone; // 手机号
    public String type; // 短信类型

    private String sign; // 校验串拼接盐值和手机号后两次md5
    private String codekey; // 图形验证码标识
    private String captcha; // 图形验证码

    private VCodeDialog dialog;
    private FragmentManager fragmentManager;

    public SendSMSAPI(Context context) {
        super(context);
        // The context must lead to an activity with a support fragment manager, because the dialog
        // is shown through it.
        fragmentManager = Utils.getActivityFromView(context).getSupportFragmentManager();
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);

        params.put("phone", phone);
        params.put("type", type);
        params.put("sign", sign);
        params.put("codekey", codekey);
        params.put("captcha", captcha);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=login&op=send_sms_msg_20180119";
    }

    @Override
    protected boolean analysisOutput(String jsonString)
            throws com.alibaba.fastjson.JSONException {

        return true;
    }

    @Override
    public void doHttpPost(final WebAPIListener listener) {
        dialog = VCodeDialog.newInstance(new VCodeDialog.VCodeDialogListener() {
            @Override
            public void onEnterVCode(String codeKey, String vcode) {
                codekey = codeKey;
                captcha = vcode;
                sendMsg(listener);
            }

            @Override
            public void onCancel() {
                // Cancelling reports -1 to the caller without making any network request.
                listener.onFail(-1, "未填写验证码");
            }
        });
        dialog.show(fragmentManager, "vCodeDialog");
    }

    private void sendMsg(final WebAPIListener listener) {
        final GetCheckStringAPI getCheckStringAPI = new GetCheckStringAPI(getContext());
        getCheckStringAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The check string, the fixed salt and the phone are joined and then hashed twice,
                // so phone must be set before the request.
                sign = getCheckStringAPI.str + "YOUR_SIGN_SALT" + phone;
                sign = EncryptionUtils.getMD5String(sign, 32, false);
                sign = EncryptionUtils.getMD5String(sign, 32, false);
                // Calls the base post directly, because this class's own doHttpPost would open the
                // dialog again.
                SendSMSAPI.super.doHttpPost(listener);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                listener.onFail(errCode, errMessage);
            }
        });
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onFail(int errCode, String errMessage) {
        super.onFail(errCode, errMessage);
        if (dialog != null) dialog.showError(errMessage);
    }
}

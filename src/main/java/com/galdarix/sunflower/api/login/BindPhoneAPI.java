/*
 * Sends a third-party account's profile together with a phone number and SMS code to the
 * bind-mobile endpoint. The caller sets umengUser, mobile and vcode before the request runs, and
 * nothing is read from the response.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.telvifen.umeng.UmengUser;

import java.util.HashMap;

public class BindPhoneAPI extends SunflowerAPI {

    public UmengUser umengUser;// 友盟用户信息
    public String mobile;// 手机号
    public String vcode;// 验证码

    public BindPhoneAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Reuses ThirdLoginAPI's serializer, so user_info has the same layout as in a third-party
        // login request.
        params.put("user_info", ThirdLoginAPI.getUserInfoJSON(umengUser));
        params.put("kind", umengUser.from);
        params.put("client", "android");
        params.put("mobile", mobile);
        params.put("vcode", vcode);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=connect_app&op=third_bind_mobile";
    }

    @Override
    protected boolean analysisOutput(String jsonString) throws com.alibaba.fastjson.JSONException {
        return true;
    }
}

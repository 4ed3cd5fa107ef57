/*
 * Submits a new password, its confirmation and a verification code in one request. Nothing here
 * compares password with password_confirm; both are sent exactly as they were set.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberAccountEditPassword extends SunflowerAPI {

    public String password;
    public String password_confirm;
    public String vcode;

    public MemberAccountEditPassword(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("password", password );
        params.put("password_confirm", password_confirm );
        params.put("vcode", vcode );
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=editPassword";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        // The reply body is not parsed; any error reporting happens outside this method.
        return true;
    }
}

/*
 * Registers this device for push by sending the shared Constants.client_id with the base
 * parameters. The value is read when the request is built, so it must already be filled in by
 * then, and the response is not inspected.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;

import java.util.HashMap;

public class RegisterPushAPI extends SunflowerAPI {

    public RegisterPushAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);

        params.put("client_id", Constants.client_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=push&op=registerPush";
    }

    @Override
    protected boolean analysisOutput(String jsonString)
            throws com.alibaba.fastjson.JSONException {

        return true;
    }

}

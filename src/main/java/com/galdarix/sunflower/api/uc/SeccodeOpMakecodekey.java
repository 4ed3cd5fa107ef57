/*
 * Gets a captcha key from the server and builds the matching image address from it. Both are
 * stored in public fields for the caller.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 *获取验证码
 */
public class SeccodeOpMakecodekey extends SunflowerAPI {

    public String imageUrl;
    public String codekey;
    public SeccodeOpMakecodekey(Context context) {
        super(context);
    }


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seccode&op=makecodekey";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject data = JSON.parseObject(json);
        codekey=data.getString("codekey");
        // The image address joins the base class's host name, the makecode operation and the key.
        // For a codekey of abc it ends in op=makecode&k=abc, and the key is not URL-encoded.
        imageUrl=getHostname()+"/mobile/index.php?act=seccode&op=makecode&k="+codekey;

        return true;
    }
}

/*
 * Requests an IM token from the login endpoint and adds the public member_id field to the base
 * request parameters, so member_id must be set before sending. analysisOutput reports success for
 * any response.
 */
package com.galdarix.sunflower.chat.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 验证云信用户数据
 */

public class CheckUserInfoAPI extends SunflowerAPI {

    public String member_id;


    public CheckUserInfoAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=login&op=get_im_token";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

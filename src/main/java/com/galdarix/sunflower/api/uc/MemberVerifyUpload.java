/*
 * Uploads real-name verification data: the real name, ID number and pic string go into the request
 * parameters, and the reply is not read.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 实名认证
 */
public class MemberVerifyUpload extends SunflowerAPI {

    public MemberVerifyUpload(Context context) {
        super(context);
    }

    public String pic;
    public String member_truename;
    public String member_idcard;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_truename", member_truename);
        params.put("member_idcard", member_idcard);
        // pic is sent as it is with no encoding here, unlike the feedback request, which
        // base64-encodes its image file.
        params.put("pic", pic);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_verify&op=upload";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        return true;
    }
}

/*
 * Sends real-name certification details (member name, real name, ID number and a verification
 * code) to the store-account certification operation; the reply is not read.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 *实名认证判断店铺
 */
public class ServiceStoreAccountAccountSave extends SunflowerAPI {


    public ServiceStoreAccountAccountSave(Context context) {
        super(context);
    }



    public String member_name;
    public String member_truename;
    public String member_idcard;
    public String vcode;


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // All four values go in as strings, null ones included, and nothing here checks the format
        // of the ID number or the code.
        params.put("member_name", member_name);
        params.put("vcode", vcode);
        params.put("member_truename", member_truename);
        params.put("member_idcard", member_idcard);


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store_account&op=certification";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {

        // Returns true without reading the reply.
        return true;
    }
}

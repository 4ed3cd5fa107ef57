/*
 * Follows the same request pattern as the other pay calls, but sends only pay_sn; pay_param is set
 * once analysisOutput has run.
 */
package com.galdarix.sunflower.api.pay;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * Asks the server for the China Construction Bank payment order of pay_sn.
 */
public class CCBPayAPI extends SunflowerAPI {

    public String pay_sn;

    /** The order for the China Construction Bank payment. */
    public String pay_param;

    public CCBPayAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Adds pay_sn after the base class's parameters, overwriting any entry with that key.
        super.getParams(params);
        params.put("pay_sn", pay_sn);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_payment&op=ccbpay_app";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        JSONObject objs = JSON.parseObject(obj);
        pay_param = objs.getString("pay_param");
        // Returns true even without a pay_param key, which leaves the field null.
        return true;
    }
}

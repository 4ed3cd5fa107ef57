/*
 * Sends pay_sn and order_type to the wxpay_app route and keeps two reply values, appid and
 * pay_param, for the caller to read after analysisOutput has run.
 */
package com.galdarix.sunflower.api.pay;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * Asks the server for the WeChat prepay order of pay_sn.
 */
public class WxPayAPI extends SunflowerAPI {

    public String pay_sn;

    public String order_type;

    /**
     * Read from the reply, not sent; null when the key is absent.
     */
    public String appid;

    /** The WeChat pay request (partnerid, prepayid, noncestr, timestamp, package, sign) as JSON. */
    public String pay_param;

    public WxPayAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("pay_sn", pay_sn);
        params.put("order_type", order_type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_payment&op=wxpay_app";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        JSONObject objs = JSON.parseObject(obj);
        appid = objs.getString("appid");
        pay_param = objs.getString("pay_param");
        // pay_param stays the raw JSON text, so the caller parses it; true is returned whichever
        // keys were present.
        return true;
    }
}

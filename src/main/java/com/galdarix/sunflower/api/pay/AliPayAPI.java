/*
 * Supplies SunflowerAPI with this request's parameters, path and reply parsing. The caller sets
 * pay_sn and order_type first and reads signStr or appPayRequest once analysisOutput has run.
 */
package com.galdarix.sunflower.api.pay;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * Asks the server to sign an Alipay order for pay_sn.
 */
public class AliPayAPI extends SunflowerAPI {

    public String pay_sn;

    public String order_type;

    /** The signed order string that the Alipay SDK pays. */
    public String signStr;

    /** The order for the UnionPay plugin (its Alipay channel). */
    public String appPayRequest;

    public AliPayAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Calling super first keeps the base class's parameters; a put after it overwrites any
        // duplicate key.
        super.getParams(params);
        params.put("pay_sn", pay_sn);
        params.put("order_type", order_type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_payment&op=alipay_app";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        JSONObject objs = JSON.parseObject(obj);
        signStr = objs.getString("signStr");
        appPayRequest = objs.getString("appPayRequest");
        // Returns true even when a key is missing, which leaves that field null; a reply that
        // isn't a JSON object throws from parseObject instead.
        return true;
    }
}

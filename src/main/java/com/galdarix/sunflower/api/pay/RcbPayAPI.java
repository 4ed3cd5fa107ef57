/*
 * Sends pay_sn and order_type to the rcbpay_app route; no values from the reply are kept.
 */
package com.galdarix.sunflower.api.pay;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * Pays pay_sn from the gift card (rcb) balance.
 */
public class RcbPayAPI extends SunflowerAPI {

    public String pay_sn;

    public String order_type;

    public RcbPayAPI(Context context) {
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
        return "/mobile/index.php?act=service_member_payment&op=rcbpay_app";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        // Ignores the reply and returns true, so this class adds no check of its own and reads no
        // value.
        return true;
    }
}

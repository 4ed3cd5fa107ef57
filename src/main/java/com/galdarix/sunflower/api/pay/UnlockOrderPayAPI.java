/*
 * Sends pay_sn to the order-pay unlocking endpoint; analysisOutput returns true without parsing,
 * so nothing from the reply is stored.
 */
package com.galdarix.sunflower.api.pay;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class UnlockOrderPayAPI extends SunflowerAPI {

    /**
     * Must be set before the request parameters are built, since getParams copies it as is.
     */
    public String pay_sn;

    public UnlockOrderPayAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("pay_sn",pay_sn);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_payment&op=unlocking_order_pay";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        return true;
    }
}

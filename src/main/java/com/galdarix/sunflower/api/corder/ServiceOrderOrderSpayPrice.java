/*
 * Sends an amount for the order named by order_id and reports only success or failure.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceOrderOrderSpayPrice extends SunflowerAPI {

    public String order_id;
    public String order_free;

    public ServiceOrderOrderSpayPrice(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("order_id", order_id);
        // The order_free field goes out under the parameter name order_fee.
        params.put("order_fee", order_free);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_order&op=order_spay_price";

    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        return true;
    }
}

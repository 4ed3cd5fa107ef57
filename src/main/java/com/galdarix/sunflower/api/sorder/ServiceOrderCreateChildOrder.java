/*
 * Builds a request that creates a child order under an existing service order. It sends the order
 * id, amount and remark from public fields that the caller sets before the request is built, and
 * it does not read the reply body.
 */
package com.galdarix.sunflower.api.sorder;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceOrderCreateChildOrder extends SunflowerAPI {

    public String order_id;
    public String money;
    public String remark;

    public ServiceOrderCreateChildOrder(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("order_id", order_id);
        params.put("money", money);
        params.put("remark", remark);
        // order_type is fixed here, so every request from this class carries the same value
        // whatever the caller sets.
        params.put("order_type", "1");
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_order&op=create_child_order";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

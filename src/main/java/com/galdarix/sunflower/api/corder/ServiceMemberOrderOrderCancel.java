/*
 * Cancels the order named by order_id. Nothing in the reply is read, so the caller sees only
 * success or the error message.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceMemberOrderOrderCancel extends SunflowerAPI {
    public String order_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // order_id is read only when parameters are built, so it must be set before the request is
        // sent.
        params.put("order_id", order_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_order&op=order_cancelapp";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        return true;
    }

    public ServiceMemberOrderOrderCancel(Context context) {
        super(context);
    }
}

/*
 * Tells the server the member has received the order named by order_id. Only success or the error
 * message comes back.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceMemberOrderOrderReceive extends SunflowerAPI {

    public String order_id;

    public ServiceMemberOrderOrderReceive(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Only the session key and order_id are sent, so order_id must be set before the request
        // is built.
        params.put("order_id", order_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_order&op=order_receive";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        return true;
    }
}

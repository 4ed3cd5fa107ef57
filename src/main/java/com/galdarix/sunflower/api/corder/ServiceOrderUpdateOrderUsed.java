/*
 * Sends only the session key and order_id to mark that order as used. The reply data is not read,
 * so the result is just success or the base error message.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 更新订单已使用状态接口
 */

public class ServiceOrderUpdateOrderUsed extends SunflowerAPI {

    public String order_id;

    public ServiceOrderUpdateOrderUsed(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // order_id is read only when parameters are built, so set it before sending.
        params.put("order_id", order_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_order&op=update_order_used";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {

        return true;
    }
}

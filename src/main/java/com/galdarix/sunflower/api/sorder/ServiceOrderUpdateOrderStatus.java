/*
 * Sends a status change for one service order together with the current position, an address text
 * and seller_info. The longitude goes in location_x and the latitude in location_y. analysisOutput
 * does not read the reply and always returns true.
 */
package com.galdarix.sunflower.api.sorder;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceOrderUpdateOrderStatus extends SunflowerAPI {

    public String order_id;
    /**
     * status is a primitive int, so it is sent as 0 when the caller never sets it.
     */
    public int status;
    // 当前经度
    public String location_x;
    // 当前纬度
    public String location_y;
    // 地址
    public String address;
    public String seller_info;

    public ServiceOrderUpdateOrderStatus(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Every value is put into params as it stands, including null; nothing here checks or
        // formats the coordinates.
        params.put("order_id", order_id );
        params.put("status", status );
        params.put("location_x", location_x );
        params.put("location_y", location_y );
        params.put("address", address );
        params.put("seller_info", seller_info );
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_order&op=update_orderStatusapp";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

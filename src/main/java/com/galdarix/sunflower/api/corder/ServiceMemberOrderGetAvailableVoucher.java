/*
 * Asks for the vouchers usable on an order with the given gc_id and total_price in the current
 * default city, and fills list with Voucher objects.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.order.model.Voucher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceMemberOrderGetAvailableVoucher extends SunflowerAPI {


    public String gc_id;
    public String total_price;
    public List<Voucher> list = new ArrayList<>();

    public ServiceMemberOrderGetAvailableVoucher(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("total_price", total_price);
        // The area is taken from the default city at request time, not stored on this object.
        params.put("area_id", Constants.getDefaultCity().area_id);
        params.put("gc_id", gc_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_order&op=get_available_voucher";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {

        // The list is cleared before parsing so each call replaces the previous results. A missing
        // or non-array voucher_list leaves the list empty and still counts as success.
        list.clear();
        JSONObject jsonObject = JSON.parseObject(datas);
        String string = jsonObject.getString("voucher_list");
        if (string != null && string.startsWith("["))
            list.addAll(JSON.parseArray(string, Voucher.class));
        return true;
    }
}

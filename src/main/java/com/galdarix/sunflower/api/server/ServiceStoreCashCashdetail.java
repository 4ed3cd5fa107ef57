/*
 * Loads the withdrawal detail: the orders to be paid out as CashClass items, plus the pay_amount,
 * taxes and cash_amount totals as strings. The is_ccb flag is forwarded with the request.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.myaccount.model.CashClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 店员提现明细API
 */

public class ServiceStoreCashCashdetail extends SunflowerAPI {

    public String is_ccb;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("is_ccb", is_ccb);
    }
    public ServiceStoreCashCashdetail(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store_cash_new&op=cashdetailnew";
    }

    public List<CashClass> list = new ArrayList<>();

    public String pay_amount;
    public String taxes;
    public String cash_amount;

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        // A null reply, or one that does not begin with an opening brace, is skipped entirely,
        // leaving list and the three totals unchanged.
        if (obj != null && obj.startsWith("{")) {
            JSONObject objs = JSON.parseObject(obj);
            String order_list = objs.getString("order_list");
            // The list is replaced only when order_list begins with an opening bracket. A missing
            // or non-array value leaves the earlier entries in place, while the totals below are
            // still overwritten, with null for absent keys.
            if (order_list != null && order_list.startsWith("[")) {
                list.clear();
                list.addAll(JSON.parseArray(objs.getString("order_list"), CashClass.class));
            }
            pay_amount = objs.getString("pay_amount");
            taxes = objs.getString("taxes");
            cash_amount = objs.getString("cash_amount");
        }
        return true;
    }
}

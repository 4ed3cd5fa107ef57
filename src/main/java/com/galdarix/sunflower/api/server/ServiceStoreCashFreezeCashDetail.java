/*
 * Lists the orders whose earnings are frozen, as CashOrderClass items, together with the frozen
 * total freeze_cash_amount. No request parameters are added beyond the base ones.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.myaccount.model.CashOrderClass;

import java.util.ArrayList;
import java.util.List;

public class ServiceStoreCashFreezeCashDetail extends SunflowerAPI {

    public ServiceStoreCashFreezeCashDetail(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store_cash_new&op=freezeCashDetail";
    }

    public List<CashOrderClass> list = new ArrayList<>();

    public String freeze_cash_amount;

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        // Parsing runs only for a non-null reply that begins with an opening brace; otherwise list
        // and freeze_cash_amount keep their previous values.
        if (obj != null && obj.startsWith("{")) {
            JSONObject objs = JSON.parseObject(obj);
            list.clear();
            list.addAll(JSON.parseArray(objs.getString("freeze_order_list"), CashOrderClass.class));
            freeze_cash_amount = objs.getString("freeze_cash_amount");
        }
        return true;
    }
}

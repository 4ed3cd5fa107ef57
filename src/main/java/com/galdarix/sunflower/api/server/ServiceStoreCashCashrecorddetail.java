/*
 * Shows one past withdrawal, chosen by cash_id. The reply's record array becomes a list of
 * CashOrderClass entries, and its cash_amount is kept as a string.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.myaccount.model.CashOrderClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceStoreCashCashrecorddetail extends SunflowerAPI {

    public String cash_id;

    public ServiceStoreCashCashrecorddetail(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("cash_id", cash_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store_cash_new&op=cashrecorddetailnew";
    }

    public List<CashOrderClass> list = new ArrayList<>();

    public String cash_amount;

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        JSONObject objs = JSON.parseObject(obj);
        // list is cleared before the record array is parsed, so it holds only this withdrawal's
        // orders.
        list.clear();
        list.addAll(JSON.parseArray(objs.getString("record"), CashOrderClass.class));
        cash_amount = objs.getString("cash_amount");
        return true;
    }
}

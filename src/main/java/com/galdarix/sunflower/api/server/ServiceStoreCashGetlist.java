/*
 * Loads the account summary through the paging base class. Amounts and status flags from the reply
 * are stored as strings, and the record array, when present, becomes MyAccountItem entries in
 * list.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.model.MyAccountItem;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceStoreCashGetlist extends SunflowerPagingAPI {

    public ServiceStoreCashGetlist(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store_cash_new&op=getlistnew";
    }

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        JSONObject objs = JSON.parseObject(obj);
        order_amount = objs.getString("order_amount");
        cash_amount = objs.getString("cash_amount");
        is_cash = objs.getString("is_cash");
        freeze_cash_amount = objs.getString("freeze_cash_amount");
        bank_state = objs.getString("bank_state");
        // is_ccb starts as "0" but is overwritten by each reply, becoming null if the key is
        // missing.
        is_ccb = objs.getString("is_ccb");
        // The list is cleared first and refilled only when StringUtils reports record as
        // non-empty, so an empty record leaves list empty rather than holding the previous reply's
        // items.
        list.clear();
        if (!StringUtils.isEmpty(objs.getString("record")))
            list.addAll(JSON.parseArray(objs.getString("record"), MyAccountItem.class));
        return true;
    }

    public String order_amount;

    public String cash_amount;

    public String is_cash;

    public String freeze_cash_amount;

    public String bank_state;

    public String is_ccb = "0";


    public List<MyAccountItem> list = new ArrayList<>();
}

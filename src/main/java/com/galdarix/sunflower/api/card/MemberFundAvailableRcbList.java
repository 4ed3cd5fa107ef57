/*
 * Fetches the cards usable to pay the order identified by pay_sn, along with the available balance
 * and a balance message. Results go into public fields for the caller to read after success.
 */
package com.galdarix.sunflower.api.card;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.service.order.model.RCB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberFundAvailableRcbList extends SunflowerAPI {

    public String pay_sn;
    public List<RCB> list = new ArrayList<>();
    public String available_balance;
    public String balance_message;


    public MemberFundAvailableRcbList(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("pay_sn", pay_sn);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_fund&op=available_rcb_listapp";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        // The list is cleared first, so a repeated call replaces the old results instead of
        // appending. When available_rcb_list is absent or not a JSON array, the list stays empty
        // but the call still succeeds.
        list.clear();
        JSONObject jsonObject = JSON.parseObject(datas);
        String string = jsonObject.getString("available_rcb_list");
        if (string != null && string.startsWith("[")) {
            list.addAll(JSON.parseArray(string, RCB.class));
        }
        // Both strings stay null when the reply omits them. They are overwritten on every
        // successful call.
        available_balance = jsonObject.getString("available_balance");
        balance_message = jsonObject.getString("balance_message");
        return true;
    }
}

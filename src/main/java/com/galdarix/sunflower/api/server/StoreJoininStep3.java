/*
 * Submits the bank details step of a store join application. The seven bank fields are copied into
 * the request under matching keys after the base parameters, and the reply body is ignored with a
 * true result. The keys and fields match StoreJoininUpdateBank, which sends the same data to
 * op=updatebank instead of op=step3.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class StoreJoininStep3 extends SunflowerAPI {
    public String bank_account_name;
    public String bank_account_number;
    public String bank_name;
    public String bank_branch_name;
    public String bank_code;
    public String bank_city;
    public String bank_provice;

    public StoreJoininStep3(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("bank_account_name" , bank_account_name);
        params.put("bank_account_number" , bank_account_number);
        params.put("bank_name" , bank_name);
        params.put("bank_branch_name" , bank_branch_name);
        params.put("bank_code" , bank_code);
        params.put("bank_city" , bank_city);
        params.put("bank_provice" , bank_provice);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store_joinin&op=step3";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

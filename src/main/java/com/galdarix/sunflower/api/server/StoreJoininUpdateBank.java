/*
 * Sends bank account details to the store_joinin updatebank endpoint. The caller fills the seven
 * public fields, getParams adds them after the base parameters, and analysisOutput returns true
 * without reading the reply.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class StoreJoininUpdateBank extends SunflowerAPI {

    public String bank_account_name;
    public String bank_account_number;
    public String bank_name;
    public String bank_branch_name;
    public String bank_code;
    public String bank_city;
    /**
     * bank_provice is the exact key sent to the server, so the field name and its string in
     * getParams must stay identical.
     */
    public String bank_provice;

    public StoreJoininUpdateBank(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store_joinin&op=updatebank";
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
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

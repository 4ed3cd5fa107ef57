/*
 * Requests a cash withdrawal for the store, sending only the is_ccb flag besides the base
 * parameters; the reply is not parsed.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceStoreCashCash extends SunflowerAPI {

    public String is_ccb;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // is_ccb has no default here, so it stays null unless the caller sets it.
        params.put("is_ccb",is_ccb);
    }

    public ServiceStoreCashCash(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store_cash_new&op=cash";
    }

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        return true;
    }
}

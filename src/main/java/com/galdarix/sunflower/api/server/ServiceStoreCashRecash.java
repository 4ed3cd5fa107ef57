/*
 * Retries a withdrawal identified by cash_id, sending along the member_id from the User singleton;
 * the reply is not read.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

/**
 * 店员重新提现
 */

public class ServiceStoreCashRecash extends SunflowerAPI {

    public String cash_id;

    public ServiceStoreCashRecash(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("cash_id", cash_id);
        // member_id is read from the User singleton each time parameters are built, not stored on
        // this object.
        params.put("member_id", User.getInstance().member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store_cash_new&op=recash";
    }

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        return true;
    }
}

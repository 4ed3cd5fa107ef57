/*
 * Sends one request to a steward validation endpoint with the faccid the caller sets beforehand,
 * adding it after the base class's own parameters. analysisOutput returns true whatever the server
 * sends back.
 */
package com.netease.nim.uikit.business.session.api;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitAPI;

import java.util.HashMap;

public class CheckStewardAPI extends UIKitAPI{
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("faccid", faccid);
    }

    public String faccid;

    public CheckStewardAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_steward&op=wy_validate_id";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}

/*
 * Sends one phone number, on top of the parameters that SunflowerAPI adds, to the getExpressList
 * operation of wy_third_service, and reports success for any reply.
 */
package com.galdarix.sunflower.NewMainpackage.YikaTong.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class KuaidiListAPI extends SunflowerAPI{
    /**
     * Must be set before the request is sent, because getParams reads it only at that point.
     */
    public String phone;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("phone",phone);

    }

    public KuaidiListAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_third_service&op=getExpressList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }

}

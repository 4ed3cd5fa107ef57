/*
 * Sends a phone number and a scanned URL to the getExpressScan operation of wy_third_service,
 * together with the base parameters from SunflowerAPI, and accepts any reply as success.
 */
package com.galdarix.sunflower.NewMainpackage.YikaTong.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class SaomaQuJianAPI extends SunflowerAPI{
    public String phone;
    /**
     * Set this together with phone before the request starts; a field left unset is still put into
     * the map, as null.
     */
    public String scan_url;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("phone", phone);
        params.put("scan_url", scan_url);
    }

    public SaomaQuJianAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_third_service&op=getExpressScan";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }

}

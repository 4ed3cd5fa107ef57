/*
 * Sends one request to a phone-number endpoint and ignores the reply. The caller sets member_id,
 * getParams adds it to the base class's parameters, getURL gives the relative path, and
 * analysisOutput reports success without reading the result.
 */
package com.netease.nim.uikit.business.session.api;

import android.content.Context;

import com.galdarix.sunflower.NeighborhoodCircle.SunflowerAPI;

import java.util.HashMap;

public class CheckPhoneApi extends SunflowerAPI{
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // member_id is read at the moment params are built, so it must be set before the request
        // runs; otherwise a null value is put.
        params.put("member_id", member_id);
    }

    public String member_id;

    public CheckPhoneApi(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=getWuyeMobile";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}

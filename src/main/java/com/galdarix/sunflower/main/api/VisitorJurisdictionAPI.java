/*
 * Requests visitor permission from the wy_room endpoint for the record given by row_id. row_id is
 * added after the base parameters, and analysisOutput returns true without reading the reply.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 访客权限
 */

public class VisitorJurisdictionAPI extends SunflowerAPI {
    /**
     * Read only when getParams builds the request, so it must be set before sending.
     */
    public String row_id;
    public VisitorJurisdictionAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("row_id",row_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyGetVisitPower";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }
}

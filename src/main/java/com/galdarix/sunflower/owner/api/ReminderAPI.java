/*
 * Sends a reminder request for the order number sn, put after the base parameters. The reply body
 * is ignored and success is always reported.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ReminderAPI extends SunflowerAPI {

    public ReminderAPI(Context context) {
        super(context);
    }

    public String sn;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("sn", sn);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_repair&op=wyGetReminderOrder";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        return true;
    }
}

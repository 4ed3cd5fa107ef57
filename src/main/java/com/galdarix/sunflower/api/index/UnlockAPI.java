/*
 * Sends project_id and room_id to the endpoint that creates an entrance record, and reports
 * success for any reply without keeping anything from it.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class UnlockAPI extends SunflowerAPI{
    public String project_id;
    public String room_id;
    public UnlockAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Both ids are put after the base parameters, so they take precedence over any base
        // entries with the same names.
        params.put("project_id",project_id);
        params.put("room_id",room_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyPostCreatEntranceRecord";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}

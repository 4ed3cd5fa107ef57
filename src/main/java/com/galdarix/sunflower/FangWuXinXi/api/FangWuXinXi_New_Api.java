/*
 * Describes one server request for a room's model. It adds room_id to the parameters the base
 * class builds and names the relative endpoint, so room_id must be set before the request runs.
 */
package com.galdarix.sunflower.FangWuXinXi.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class FangWuXinXi_New_Api extends SunflowerAPI {
    public String room_id;


    public FangWuXinXi_New_Api(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("room_id",room_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyGetBimModel";
    }

    @Override
    protected boolean analysisOutput(String data) throws Exception {
        return true;
    }
}

/*
 * Posts a message to the wy_message endpoint. All six public fields, the text, files, type and the
 * project, room and steward ids, are copied into the parameter map after the base parameters. The
 * reply is not read; analysisOutput always returns true.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 提交管家咨询
 */

public class StewardConsulationAPI extends SunflowerAPI {
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Values are put as they stand, so a field left unset enters the map as null.
        params.put("files", files);
        params.put("message", message);
        params.put("type", type);
        params.put("project_id", project_id);
        params.put("room_id", room_id);
        params.put("steward_id", steward_id);

    }

    public String message;
    public String files;
    public String type;
    public String project_id;
    public String room_id;
    public String steward_id;

    public StewardConsulationAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_message&op=wyPostMessages";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }
}

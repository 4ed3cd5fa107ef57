/*
 * Requests a camera's stream address by sending the camera code, project id and staging id to the
 * get_url operation. The player screen parses the url out of the text its listener receives.
 */
package com.galdarix.sunflower.Monitor.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MonitorhaiKangApi extends SunflowerAPI {
    public String cameraIndexCode;
    public String project_id;
    public String staging_id;
    public MonitorhaiKangApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);

    params.put("cameraIndexCode",cameraIndexCode);
        params.put("project_id",project_id);
        params.put("staging_id",staging_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_eyebrow&op=get_url";
    }

    @Override
    protected boolean analysisOutput(String o) throws Exception {
        return true;
    }
}

/*
 * Requests a member's details in a project: sends project_id and member_id to the getUserDetail
 * operation and accepts any reply after logging it.
 */
package com.galdarix.sunflower.Monitor.api;

import android.content.Context;
import android.util.Log;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MonitorApplyInfo extends SunflowerAPI {
    public String project_id;
    public String member_id;

    public MonitorApplyInfo(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("member_id", member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?&act=wy_eyebrow&op=getUserDetail";
    }

    @Override
    protected boolean analysisOutput(String o) throws Exception {
        // Logs the raw reply at error level under the tag re.
        Log.e("re",o);
        return true;
    }
}

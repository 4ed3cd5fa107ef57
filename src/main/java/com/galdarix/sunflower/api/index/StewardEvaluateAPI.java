/*
 * Posts member, project, room and manage values to the steward list endpoint and accepts any reply
 * without reading it. list is not assigned anywhere in this class.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.main.TeamBean;

import java.util.HashMap;
import java.util.List;

public class StewardEvaluateAPI extends SunflowerAPI {

    public String manage;
    public String member_id;
    public String project_id;
    public String room_id;
    public List<TeamBean> list;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // StewardListAPI calls the same endpoint; unlike it, this request also sends member_id.
        params.put("member_id", member_id);
        params.put("project_id", project_id);
        params.put("room_id", room_id);
        params.put("manage", manage);
    }

    public StewardEvaluateAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_steward&op=wyGetStewardList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}

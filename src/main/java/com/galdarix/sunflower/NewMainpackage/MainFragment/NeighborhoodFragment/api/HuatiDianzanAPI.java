/*
 * Posts to the topic_like operation with a project id and a participate_id, added after the base
 * parameters; analysisOutput returns true for any output.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class HuatiDianzanAPI extends SunflowerAPI {
    public String project_id;
    public String participate_id;

    public HuatiDianzanAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Both fields go into the map as set, so a field left unassigned is put in as null.
        params.put("project_id",project_id);
        params.put("participate_id",participate_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=topic_like";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

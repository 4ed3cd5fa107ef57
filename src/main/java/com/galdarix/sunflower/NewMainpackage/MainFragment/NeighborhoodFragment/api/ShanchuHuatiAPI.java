/*
 * Requests the participate_del operation with project, participate and topic ids added after the
 * base parameters; analysisOutput returns true without inspecting the output.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ShanchuHuatiAPI extends SunflowerAPI {
    public String project_id;
    public String participate_id;
    public String topic_id;

    public ShanchuHuatiAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // There is no validation here: each id is put into the map exactly as assigned, including
        // null.
        params.put("project_id",project_id);
        params.put("participate_id",participate_id);
        params.put("topic_id",topic_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=participate_del";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

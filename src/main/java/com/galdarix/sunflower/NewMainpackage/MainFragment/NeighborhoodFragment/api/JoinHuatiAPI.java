/*
 * Sends content and an images value to the topic_participate operation for a project and topic;
 * the response is not parsed, because analysisOutput always returns true.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class JoinHuatiAPI extends SunflowerAPI {
    public JoinHuatiAPI(Context context) {
        super(context);
    }

    public String project_id;
    public String topic_id;
    public String content;
    public String images;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The fields are read only when parameters are built, so they must be assigned after
        // construction and before sending.
        params.put("project_id", project_id);
        params.put("topic_id", topic_id);
        params.put("content", content);
        params.put("images", images);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=topic_participate";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

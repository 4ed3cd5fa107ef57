/*
 * Submits to the topic_reply operation with project, topic and participate ids, a reply_id and the
 * reply text; analysisOutput returns true for every response.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class HuatiPingjiaAPI extends SunflowerAPI {
    public String project_id;
    public String topic_id;
    public String participate_id;
    public String reply_id;
    public String reply;

    public HuatiPingjiaAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=topic_reply";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // All five public fields are copied after the base parameters, so callers must set them
        // before the request runs.
        params.put("project_id",project_id);
        params.put("topic_id",topic_id);
        params.put("participate_id",participate_id);
        params.put("reply_id",reply_id);
        params.put("reply",reply);

    }
}

/*
 * Requests topic details from the topic_details operation, adding the project, topic and page
 * fields after the base parameters; analysisOutput returns true without parsing the output.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.HashMap;

public class HuatiDetailsAPI extends SunflowerPagingAPI {
    public String project_id;
    public String topic_id;
    public String curpage;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The base parameters go in first, then the three fields, which must be assigned before
        // the request is made.
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("topic_id", topic_id);
        params.put("curpage", curpage);

    }

    public HuatiDetailsAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=topic_details";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

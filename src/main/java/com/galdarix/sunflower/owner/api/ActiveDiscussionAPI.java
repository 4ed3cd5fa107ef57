/*
 * Posts a comment on an activity with four string fields, which are put into the map even when
 * null. The base parameters go in first, so these keys replace any same keys the base adds. The
 * reply body is not read.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

//提交活动评论
public class ActiveDiscussionAPI extends SunflowerAPI {

    public ActiveDiscussionAPI(Context context) {
        super(context);
    }

    public String activity_id;

    public String activity_comment_id;

    public String contents;

    public String comment_to;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("activity_id", activity_id);
        params.put("activity_comment_id", activity_comment_id);
        params.put("contents", contents);
        params.put("comment_to", comment_to);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=wyPostEvaluateActivity";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        return true;
    }
}

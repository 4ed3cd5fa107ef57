/*
 * Sends a like for one post in one project to the wy_note wyGetLikeNote operation. Both ids are
 * set by the caller before the parameters are gathered, and the reply is not read.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 小区功能-朋友圈点赞信息
 */
public class LikeAPI extends SunflowerAPI {
    //小区id
    public String project_id;
    //朋友圈id
    public String note_id;

    public LikeAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyGetLikeNote";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Both ids are put before super.getParams, so keys the parent writes under the same names
        // would override them. Unset ids go in as null.
        params.put("project_id",project_id);
        params.put("note_id",note_id);
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

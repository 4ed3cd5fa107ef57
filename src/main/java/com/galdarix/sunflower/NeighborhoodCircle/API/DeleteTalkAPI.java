/*
 * Sends the wy_note wyDelCommentNote operation with one comment id and accepts any reply without
 * parsing it.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 小区功能-删除评论
 */
public class DeleteTalkAPI extends SunflowerAPI {
    //朋友圈评论   id
    public String comment_id;

    public DeleteTalkAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyDelCommentNote";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // This put runs after super.getParams, so comment_id replaces any key of the same name
        // that the parent adds. In most files here the order is the other way round.
        params.put("comment_id",comment_id);
    }

    @Override
    protected boolean analysisOutput(String data) throws Exception {
        return true;
    }
}

/*
 * Posts a comment or a reply on one post through wy_note wyPostReplyNote, where comment_id names
 * the comment being answered. All five values come from public fields set by the caller before the
 * parameters are gathered, and the reply is not parsed.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 小区功能-评论或回复朋友圈
 */
public class TalkAPI extends SunflowerAPI {
    //朋友圈id
    public String note_id;
    //小区id
    public String project_id;
    //评论内容
    public String comment;
    //回复id
    public String comment_id;
    /**
     * Sent under the row_id key with the other values; it is null when unset.
     */
    public String row_id;
    public TalkAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyPostReplyNote";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // These five keys are put before super.getParams, so the parent's entries win on any
        // shared name.
        params.put("note_id",note_id);
        params.put("project_id",project_id);
        params.put("comment",comment);
        params.put("comment_id",comment_id);
        params.put("row_id",row_id);
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String data) throws Exception {
        return true;
    }
}

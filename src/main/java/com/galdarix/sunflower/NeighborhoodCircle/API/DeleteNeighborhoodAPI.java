/*
 * Requests the wy_note wyGetDelNote operation for one post id, which the caller puts in note_id;
 * the reply body is not parsed.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 我的发帖-删除
 */
public class DeleteNeighborhoodAPI extends SunflowerAPI{
    // 朋友圈id：note_id
    public String note_id;

    public DeleteNeighborhoodAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyGetDelNote";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // An unset note_id goes in as null, since HashMap accepts null values. This put runs
        // before the parent's, so a parent key with the same name would replace it.
        params.put("note_id",note_id);
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

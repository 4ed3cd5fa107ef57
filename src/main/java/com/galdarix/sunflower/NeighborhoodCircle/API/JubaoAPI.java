/*
 * Posts a report on one post id to the wy_note wyGetInformationNote operation. The caller sets
 * note_id first, and the reply is not parsed.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 小区功能-朋友圈举报信息
 */
public class JubaoAPI extends SunflowerAPI {
    //朋友圈id
    public String note_id;

    public JubaoAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyGetInformationNote";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("note_id",note_id);
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String data) throws Exception {
        return true;
    }
}

package com.galdarix.sunflower.FangWuXinXi;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * Request for the room structure endpoint of the project in project_id. analysisOutput accepts any
 * response as success.
 */
public class FangwuxinxiApi extends SunflowerAPI{
    public String project_id ;
    public FangwuxinxiApi(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetRoomStructure&act=wy_room";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

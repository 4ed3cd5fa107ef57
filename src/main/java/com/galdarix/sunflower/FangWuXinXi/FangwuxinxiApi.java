package com.galdarix.sunflower.FangWuXinXi;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

/**
 * Request for the room structure endpoint. analysisOutput accepts any response as success.
 */
public class FangwuxinxiApi extends SunflowerAPI{
    public String project_id ;
    public FangwuxinxiApi(Context mContext) {
        super(mContext);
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

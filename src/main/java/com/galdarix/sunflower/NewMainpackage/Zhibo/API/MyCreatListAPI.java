/*
 * Sends a member_id to the getMyCreatZhibo operation of wy_knowledge, on top of the base
 * parameters, and accepts any reply.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MyCreatListAPI extends SunflowerAPI{
    /**
     * Read only in getParams, so it must be assigned before the request is started.
     */
    public String member_id;
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
    }

    public MyCreatListAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=getMyCreatZhibo";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Does not parse the body, so callers must read the data from the result string
        // themselves.
        return true;
    }

}

/*
 * Calls a fixed endpoint with the caller-set member_id, and treats any reply as success without
 * reading it.
 */
package com.galdarix.sunflower.NewMainpackage;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

//物业电话
public class TelWuye extends SunflowerAPI {
    public TelWuye(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Sends null if member_id has not been set.
        params.put("member_id", member_id);
    }
    public String member_id;
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=getWuyeMobile";
    }

    /**
     * Always returns true, so no content of the reply is checked.
     */
    @Override
    protected boolean analysisOutput(String data) throws Exception {

        return true;
    }
}

/*
 * Sends a recall request for the repair order named by sn, on behalf of member_id. The response
 * body is never read, and analysisOutput reports success for any body it receives.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class RepairRecallAPI extends SunflowerAPI {

    public String member_id, sn;
    public RepairRecallAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> args) {
        args.put("member_id", member_id);
        args.put("sn", sn);
        super.getParams(args);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_repair&op=wySendRepairReturn";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }

}

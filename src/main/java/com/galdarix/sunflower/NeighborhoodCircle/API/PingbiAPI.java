/*
 * Sends one member id to the wy_note wyGetShieldMember operation to block that member, and accepts
 * the reply without parsing it.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 小区功能-屏蔽人员
 */
public class PingbiAPI extends SunflowerAPI{
    //屏蔽人员的id
    public String shield_member_id;

    public PingbiAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyGetShieldMember";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Sent as null if shield_member_id was not set. Because it is put before the parent's
        // keys, a parent key of the same name would replace it.
        params.put("shield_member_id",shield_member_id);
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

/*
 * Builds a staff audit request for the wy_company_staff endpoint. Callers fill in the public
 * fields, which getParams adds on top of the base class's parameters. The reply is not parsed, so
 * success only means the request went through.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class StaffAPI extends SunflowerAPI {

    /**
     * Sent as given with no checking, as are id and is_vip; a field left null goes into params as
     * null.
     */
    public String user_status;
    public String id;
    public String is_vip;
    public String refuse_desc;  //拒绝理由

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetStaffAudit&act=wy_company_staff";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("user_status", user_status);
        params.put("id", id);
        params.put("is_vip", is_vip);
        params.put("refuse_desc", refuse_desc);

    }

    public StaffAPI(Context context) {
        super(context);
    }

    @Override
    protected boolean analysisOutput(String jsonData) throws Exception {
        // Returns true without reading jsonData, so no field is filled from the server's reply.
        return true;
    }
}

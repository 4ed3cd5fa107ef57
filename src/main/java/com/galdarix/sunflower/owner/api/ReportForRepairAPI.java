/*
 * Submits a repair report. The caller fills the public string fields, each of which is sent under
 * a key named after it, and the reply body is not parsed.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ReportForRepairAPI extends SunflowerAPI {

    /**
     * All fourteen fields are sent on every call, so any field left unset reaches the map as null
     * instead of being left out.
     */
    public String type,member_id,member_name,member_mobile,project_class_id,project_class_name,description,order_status,project_id,build_id, room_id, images ,
    sn , row_id;
    public ReportForRepairAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> args) {
        args.put("type", type);
        args.put("member_id" , member_id);
        args.put("member_name" ,member_name);
        args.put("member_mobile" , member_mobile);
        args.put("project_class_id" , project_class_id);
        args.put("project_class_name", project_class_name);
        args.put("description",  description);
        args.put("order_status",  order_status);
        args.put("project_id",  project_id);
        args.put("build_id",  build_id);
        args.put("room_id", room_id);
        args.put("images" , images);
        args.put("sn" , sn);
        args.put("row_id" , row_id);
        super.getParams(args);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_repair&op=wySendRepairSave";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // This returns true without reading json, so any response the base class passes here
        // counts as success.
        return true;
    }

}

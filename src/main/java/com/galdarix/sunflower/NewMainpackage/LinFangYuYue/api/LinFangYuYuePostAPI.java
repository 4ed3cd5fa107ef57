/*
 * Submits one visitor appointment by copying the ten public fields, unchanged, into request
 * parameters named after them. Callers fill the fields before sending. analysisOutput reports
 * success without reading the response.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * Each public field maps one-to-one onto a parameter key with the same name, so adding a field
 * also needs a matching put in getParams.
 */
public class LinFangYuYuePostAPI extends SunflowerAPI {

    public String project_id;
    public String visitor_name;
    public String visitor_number;
    public String visitor_remarks;
    public String validity_date;
    public String visitor_destination;
    public String image_url;
    public String visitor_phone;
    public String invite_phone;
    public String visitor_idcard;

    public LinFangYuYuePostAPI(Context mContext) {
        super(mContext);
    }
    @Override
    protected void getParams(HashMap<String, Object> map) {
        // The base parameters are added first. Any of the keys below that the base class also sets
        // will then be overwritten by this class's values.
        super.getParams(map);
        map.put("project_id", project_id);
        map.put("visitor_name", visitor_name);
        map.put("visitor_number", visitor_number);
        map.put("visitor_remarks", visitor_remarks);
        map.put("validity_date", validity_date);
        map.put("visitor_destination", visitor_destination);
        map.put("image_url", image_url);
        map.put("visitor_phone", visitor_phone);
        map.put("invite_phone", invite_phone);
        map.put("visitor_idcard", visitor_idcard);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=parkPostVisitor";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // The reply body is ignored: reaching this method counts as success, and nothing is parsed
        // out of it.
        return true;
    }
}

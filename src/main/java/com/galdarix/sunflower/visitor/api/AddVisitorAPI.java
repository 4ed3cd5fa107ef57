/*
 * Sends a new visitor registration. The caller sets the public fields, and getParams copies each
 * one under a key of the same name into the request parameters. getURL names the endpoint.
 */
package com.galdarix.sunflower.visitor.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class AddVisitorAPI extends SunflowerAPI {
    public String visitor_name;
    public String visitor_phone;
    public String visitor_sex;
    public String visitor_number;
    public String visitor_remarks;
    public String validity_date;
    public String car_number;
    public String visitor_id;
    public String business_id;
    public String visitor_room_id;
    public String build_id;
    public String project_id;

    public AddVisitorAPI(Context context) {
        super(context);
    }


    @Override
    protected void getParams(HashMap<String, Object> params){
        // The base parameters are added first, so these puts replace any base entry that uses the
        // same key. Fields left unset go in as null values, which HashMap accepts.
        super.getParams(params);
        params.put("visitor_name", this.visitor_name);
        params.put("visitor_phone", this.visitor_phone);
        params.put("visitor_sex", this.visitor_sex);
        params.put("visitor_number", this.visitor_number);
        params.put("visitor_remarks", this.visitor_remarks);
        params.put("validity_date", this.validity_date);
        params.put("car_number", this.car_number);
        params.put("visitor_id", this.visitor_id);
        params.put("business_id", this.business_id);
        params.put("visitor_room_id", this.visitor_room_id);
        params.put("build_id", this.build_id);
        params.put("project_id", this.project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=wyPostVisitor";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }


}

/*
 * Posts a visitor invitation built from the public fields, which the caller fills before sending.
 * The response body is ignored and reported as success.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class VIPYaoQingPostAPI extends SunflowerAPI {

    public String project_id,visitor_name,visitor_number,visitor_remarks,validity_date,visitor_destination,car_number;
    /**
     * Being an int, an unset value goes out as 0, while unset String fields go out as null.
     */
    public int visitor_sex;
    public VIPYaoQingPostAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Every field is sent whether or not it was set.
        params.put("project_id", project_id);
        params.put("visitor_name", visitor_name);
        params.put("visitor_sex", visitor_sex);
        params.put("visitor_number", visitor_number);
        params.put("visitor_remarks", visitor_remarks);
        params.put("validity_date", validity_date);
        params.put("visitor_destination", visitor_destination);
        params.put("car_number", car_number);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=vipPostVisitor";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}

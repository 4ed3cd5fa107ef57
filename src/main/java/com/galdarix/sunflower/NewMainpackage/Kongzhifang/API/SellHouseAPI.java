/*
 * Publishes a property listing. The caller fills eighteen public string fields covering category,
 * contact, project, household, area, description, images, date range, price with its unit and
 * management type. getParams copies each one into the parameter map under its own name on top of
 * the base parameters. analysisOutput accepts any reply without parsing it, so nothing from the
 * reply is kept.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class SellHouseAPI extends SunflowerAPI {
    public SellHouseAPI(Context context) {
        super(context);
    }

    public String classify_id;
    public String classify_name;
    public String contact_name;
    public String contact_mobile;
    public String contact_call;
    public String need_steward;
    public String project_id;
    public String household;
    public String area;
    public String row_id;
    public String desc;
    public String image_list;
    public String start_date;
    public String end_date;
    public String money;
    public String unit;
    public String unit_name;
    public String manage_type_name;

    /**
     * Each value is read when this runs, so every field must be set beforehand, and any left unset
     * is put in as a null value. Every value, image_list and the dates included, goes out as the
     * string the caller formatted.
     */
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("classify_id", classify_id);
        params.put("classify_name", classify_name);
        params.put("contact_name", contact_name);
        params.put("contact_mobile", contact_mobile);
        params.put("contact_call", contact_call);
        params.put("need_steward", need_steward);
        params.put("project_id", project_id);
        params.put("household", household);
        params.put("area", area);
        params.put("row_id", row_id);
        params.put("desc", desc);
        params.put("image_list", image_list);
        params.put("start_date", start_date);
        params.put("end_date", end_date);
        params.put("money", money);
        params.put("unit", unit);
        params.put("unit_name", unit_name);
        params.put("manage_type_name",manage_type_name);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_property_manage&op=wySendProperty";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        return true;
    }
}

/*
 * Submits a vacancy application. The caller fills the eight public fields, getParams copies each
 * into the parameter map under the same key on top of the base parameters, and analysisOutput
 * accepts any reply without parsing or storing it.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class KZFshenqing extends SunflowerAPI {
    public KZFshenqing(Context context) {
        super(context);
    }

    public String project_id;
    public String member_name;
    public String room_id;
    public String member_phone;
    public String vacancy_msg;
    public String vacancy_start;
    public String status;
    public String vacancy_end;

    /**
     * The fields are read at the moment this runs, so they must be set first; an unset field is
     * put in as a null value, which HashMap allows.
     */
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("member_name", member_name);
        params.put("room_id", room_id);
        params.put("member_phone", member_phone);
        params.put("vacancy_msg", vacancy_msg);
        params.put("vacancy_start", vacancy_start);
        params.put("vacancy_end", vacancy_end);
        params.put("status", status);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_vacancy&op=vacancy_write";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        return true;
    }
}

/*
 * Request object for binding a car. The caller sets the public fields, and the base SunflowerAPI
 * collects them through getParams and sends them to the fixed wyAddCar path. All ten keys are
 * always put, so any field left unset goes as a null value.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 绑定车辆：adds a car for review, or with car_id sends an edited car for review again.
 */
public class AddCarAPI extends SunflowerAPI {
    public String car_number;
    public String car_owner;
    public String owner_mobile;
    public String project_id;
    public String room_id;
    public String car_id;
    public String park_number;
    public String id_card;
    public String driver_license;
    public String park_agreement;

    public AddCarAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The base parameters go in first, so a key of the same name put below would replace the
        // base value.
        super.getParams(params);
        params.put("car_number", car_number);
        params.put("car_owner", car_owner);
        params.put("owner_mobile", owner_mobile);
        params.put("project_id", project_id);
        params.put("room_id", room_id);
        params.put("car_id", car_id);
        params.put("park_number", park_number);
        params.put("id_card", id_card);
        params.put("driver_license", driver_license);
        params.put("park_agreement", park_agreement);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_car&op=wyAddCar";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // The reply body is not read, so a caller gets no data back from this request beyond the
        // success callback.
        return true;
    }
}

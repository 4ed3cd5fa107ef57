/*
 * Fetches the member's cars for one project. project_id is the only extra parameter sent, and the
 * reply is parsed into carList, which the caller reads after onSuccess.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.main.model.CarBean;

import java.util.HashMap;
import java.util.List;

/**
 * 我的车辆：the cars the member has bound in the project.
 */
public class CarListAPI extends SunflowerAPI {
    public String project_id;
    public List<CarBean> carList;

    public CarListAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_car&op=wyGetCarList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // The whole reply is parsed as a JSON array of CarBean. carList stays null until a reply
        // has been parsed.
        carList = JSON.parseArray(json, CarBean.class);
        return true;
    }
}

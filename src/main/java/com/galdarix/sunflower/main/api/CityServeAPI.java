/*
 * Requests the service list for the user's city from the wy_cities_service endpoint and parses the
 * reply into a CityServeBean kept in mBean. It adds no request parameters of its own.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.main.model.CityServeBean;

/**
 * 根据所在城市查询常驻省市区服务列表
 */

public class CityServeAPI extends SunflowerAPI {
    public CityServeAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_cities_service&op=wyGetServiceList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        mBean = JSON.parseObject(json, CityServeBean.class);
        return true;
    }

    /**
     * Stays null until a reply has been parsed.
     */
    public CityServeBean mBean;
}

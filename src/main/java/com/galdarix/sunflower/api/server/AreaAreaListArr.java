/*
 * Fetches the full area list from the area_list_arr endpoint and stores the reply's area_list
 * array as CityArea objects in list. The list is cleared before each fill, so it holds only the
 * latest reply's areas.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.model.CityArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区列表 数组方式
 */

public class AreaAreaListArr extends SunflowerAPI {

    public AreaAreaListArr(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=area&op=area_list_arr";
    }

    public List<CityArea> list = new ArrayList<>();

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        JSONObject objs = JSON.parseObject(obj);
        list.clear();
        // The area_list value is taken as a string and parsed again, so each element must map onto
        // CityArea fields.
        list.addAll(JSON.parseArray(objs.getString("area_list"), CityArea.class));
        return true;
    }
}

/*
 * Fetches the child areas of the default city and replaces list with them on each response.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.model.CityArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZxCityareaCityarea extends SunflowerAPI {
    public List<CityArea> list;

    public ZxCityareaCityarea(Context context) {
        super(context);
        list = new ArrayList<>();
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The default city's area_id is sent as the parent, so its sub-areas come back.
        // getDefaultCity() must not be null.
        params.put("parent_id", Constants.getDefaultCity().area_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=zx_cityarea&op=cityarea";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        list.clear();
        // The response body itself is a JSON array of CityArea, and it is parsed after the list
        // has been cleared.
        List<CityArea> kvs = JSON.parseArray(result, CityArea.class);
        list.addAll(kvs);
        return true;
    }
}

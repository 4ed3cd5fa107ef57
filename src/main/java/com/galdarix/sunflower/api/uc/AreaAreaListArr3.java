/*
 * Downloads the area list and parses the area_list field of the reply into CityArea objects held
 * in list. getParams is not overridden, so no parameters are added beyond those of the base class.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.model.CityArea;

import java.util.ArrayList;
import java.util.List;

public class AreaAreaListArr3 extends SunflowerAPI {
    public List<CityArea> list = new ArrayList<>();

    public AreaAreaListArr3(Context ctx) {
        super(ctx);
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=area&op=area_list_arr3";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject j = JSON.parseObject(result);
        // Clearing first stops repeated calls from appending duplicates; if parseArray throws
        // after this line, list is left empty.
        list.clear();
        list.addAll(JSON.parseArray(j.getString("area_list"), CityArea.class));
        return true;
    }
}

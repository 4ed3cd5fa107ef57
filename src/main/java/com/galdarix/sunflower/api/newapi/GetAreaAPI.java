/*
 * Requests one area from the area endpoint. The caller sets area_id, and getParams adds it to the
 * base parameters. analysisOutput parses the reply as a JSON array and keeps only its first
 * element, converted to a CityArea, in area.
 */
package com.galdarix.sunflower.api.newapi;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.model.CityArea;

import java.util.HashMap;

public class GetAreaAPI extends SunflowerAPI {

    public String area_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("area_id", area_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=area&op=get_area";
    }

    public GetAreaAPI(Context context) {
        super(context);
    }

    public CityArea area;

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        JSONArray objs = JSON.parseArray(obj);
        // Only index 0 is read, so for a reply holding two areas the second is ignored.
        area = JSON.parseObject(objs.getString(0), CityArea.class);
        return true;
    }

}

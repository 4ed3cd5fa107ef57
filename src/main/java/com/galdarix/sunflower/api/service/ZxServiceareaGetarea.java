/*
 * Fetches the project's service area. The province and city names and ids go into area, and the
 * district entries go into list.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.publish.entity.AreaDisEntity;
import com.galdarix.sunflower.mine.publish.entity.ServiceAreaEntity;

import java.util.ArrayList;
import java.util.List;

public class ZxServiceareaGetarea extends SunflowerAPI {
    /**
     * Created with the object and filled in place, so it is never null. Each response overwrites
     * its four fields.
     */
    public ServiceAreaEntity area = new ServiceAreaEntity();

    public List<AreaDisEntity> list = new ArrayList<>();

    public ZxServiceareaGetarea(Context context) {
        super(context);
    }


    /**
     * getParams is not overridden here, so this class adds no parameters of its own to the
     * request.
     */
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=zx_servicearea&op=getProjectArea";
    }


    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        area.area_pro = jsonObject.getString("area_pro");
        area.area_pro_id = jsonObject.getString("area_pro_id");
        area.area_city = jsonObject.getString("area_city");
        area.area_city_id = jsonObject.getString("area_city_id");
        list.clear();
        // area_dis is read as a string and parsed as an array of AreaDisEntity. The list is
        // cleared just before, so it holds only the latest districts.
        list.addAll(JSON.parseArray(jsonObject.getString("area_dis"),
                AreaDisEntity.class));
        return true;
    }
}

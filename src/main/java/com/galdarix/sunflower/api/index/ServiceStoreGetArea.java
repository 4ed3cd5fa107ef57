/*
 * Loads the list of city areas for service stores. It sends only the base parameters and parses
 * the JSON array reply into CityArea objects.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.model.CityArea;

import java.util.ArrayList;
import java.util.List;

public class ServiceStoreGetArea extends SunflowerAPI {

    public List<CityArea> list = new ArrayList<CityArea>();

    public ServiceStoreGetArea(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store&op=getArea";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        // Clearing first means that, after each successful parse, list holds only the latest
        // reply's areas.
        list.clear();
        list.addAll(JSON.parseArray(result,CityArea.class));
        return true;
    }
}

/*
 * Loads the details of one service class for gc_id in the default city's area. It builds
 * typeServiceClass from class_info, then copies the agreement, booking and needs descriptions from
 * type_info onto it.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.HashMap;

public class TypeGetclassinfo extends SunflowerAPI{
    public TypeGetclassinfo(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=type&op=getclassinfo";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("gc_id", gc_id);
        // Constants.getDefaultCity() is dereferenced without a check, so it must be non-null here.
        params.put("area_id", Constants.getDefaultCity().area_id);
    }

    public String gc_id;

    public TypeServiceClass typeServiceClass;
    public int default_price;
    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        // class_info is read as a string and mapped to the model. Both it and type_info must be
        // present, since the next lines dereference them without checks.
        typeServiceClass = JSON.parseObject(jsonObject.getString("class_info"), TypeServiceClass.class);

        JSONObject type_info = jsonObject.getJSONObject("type_info");
        typeServiceClass.agreement = type_info.getString("agreement");
        typeServiceClass.books_desc = type_info.getString("books_desc");
        typeServiceClass.needs_desc = type_info.getString("needs_desc");

        return true;
    }
}

/*
 * Loads the service classes of the store store_id and stores the class_list member of the response
 * as NewClassEntity objects in list. Other members of the response object are not read here.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.newclass.entity.NewClassEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceClassAPIState extends SunflowerAPI
{
    /**
     * 商品分类列表
     */
    public List<NewClassEntity> list = new ArrayList<>();

    public String store_id;
    public ServiceClassAPIState(Context context)
    {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params)
    {
        super.getParams(params);
        params.put("store_id", store_id);
    }

    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=service_class&op=getStoreInfoAndClass";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException
    {    	
    	JSONObject classObject = JSON.parseObject(result);
    	// Cleared only after the response parses, so a reply that is not a JSON object leaves the
    	// previous list intact.
    	list.clear();
    	list.addAll(JSON.parseArray(classObject.getString("class_list"), NewClassEntity.class));
        return true;
    }

}

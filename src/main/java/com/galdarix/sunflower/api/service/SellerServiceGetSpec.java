/*
 * Fetches the specs available for the class gc_id and stores them in list. The response is an
 * object whose spec member is a JSON array of SellerServiceSpecEntity items; gc_id must be set
 * before the parameters are built.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.publish.entity.SellerServiceSpecEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SellerServiceGetSpec extends SunflowerAPI
{
    /**
     * 分类id
     */
    public String gc_id;
    /**
     * 规格集合
     */
    public List<SellerServiceSpecEntity> list = new ArrayList<SellerServiceSpecEntity>();

    public SellerServiceGetSpec(Context context)
    {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params)
    {
        super.getParams(params);
        params.put("gc_id", gc_id);
    }

    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=seller_service&op=get_spec";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException
    {
    	// Cleared so each response replaces the earlier specs instead of adding to them.
    	list.clear();
    	JSONObject jsonObject = JSON.parseObject(result);
    	// The spec member is read back as text and parsed a second time into typed entities.
    	list.addAll(JSON.parseArray(jsonObject.getString("spec"), SellerServiceSpecEntity.class));
        return true;
    }

}

/*
 * Requests a page of the seller's published services and keeps the goods_list array of the
 * response as PublishEntity objects in list. It extends the paging base class and adds only a
 * globalLoading flag to the base parameters.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.publish.entity.PublishEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SellerServiceList extends SunflowerPagingAPI
{
	public List<PublishEntity> list = new ArrayList<PublishEntity>();
    public SellerServiceList(Context context)
    {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params)
    {
        super.getParams(params);
        params.put("globalLoading", true);
    }

    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=seller_service&op=service_list";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException
    {
    	JSONObject object = JSON.parseObject(result);
    	// Cleared before adding, so list holds only the most recent page rather than every page
    	// loaded so far.
    	list.clear();
    	list.addAll(JSON.parseArray(object.getString("goods_list"), PublishEntity.class));
        return true;
    }

}

/*
 * Requests the staff list of the store store_id through the paging base class and stores the
 * response, read as a top-level JSON array, as EmployeeEntity objects in list.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.employee.entity.EmployeeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SellerWorkStoreGetSellerList extends SunflowerPagingAPI
{

	public List<EmployeeEntity> list = new ArrayList<>();
	
	/**
	 * Must be set before the request; it is sent as the store_id parameter.
	 */
	public String store_id;
    public SellerWorkStoreGetSellerList(Context context)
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
        return "/mobile/index.php?act=seller_work&op=storeGetSellerList";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException
    {
    	// Cleared before filling, so list reflects only the latest response, not an accumulation
    	// of pages.
    	list.clear();
    	list.addAll(JSON.parseArray(result, EmployeeEntity.class));
        return true;
    }

}

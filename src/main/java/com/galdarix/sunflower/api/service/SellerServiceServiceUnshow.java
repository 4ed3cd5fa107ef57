/*
 * Sends the commonids value to the service_unshow operation of the seller service endpoint and
 * ignores the response body.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class SellerServiceServiceUnshow extends SunflowerAPI
{

    
    /**
     * Sent unchanged as the only added parameter, so it must be set before the request.
     */
    public String commonids;

    public SellerServiceServiceUnshow(Context context)
    {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params)
    {
        super.getParams(params);
        params.put("commonids", commonids);
    }

    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=seller_service&op=service_unshow";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException
    {
        // Any response handed to this method counts as success; nothing is parsed.
        return true;
    }

}

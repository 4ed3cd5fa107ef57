/*
 * Uploads one local image file for a seller service and reads back the stored name and thumbnail
 * name. service_image must hold a file path before getParams runs, because it is wrapped in a File
 * there; after a response, name and thumb_name hold the server's values.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.io.File;
import java.util.HashMap;

public class SellerServiceImageUpLoad extends SunflowerPagingAPI
{
    /**
     * 参数name
     */
    public String name;
    /**
     * 上传图片的地址
     */
    public String service_image;
    /**
     * 返回的缩略图名称
     */
    public String thumb_name;

    public SellerServiceImageUpLoad(Context context)
    {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params)
    {
        super.getParams(params);
        // The literal "service_image" is sent here, not the name field, which is only filled from
        // the response.
        params.put("name", "service_image");
        // The path goes out as a File object under the same key that the name parameter announces.
        params.put("service_image", new File(service_image));
    }

    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=seller_service&op=image_upload";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException
    {
    	JSONObject jsonObject = JSON.parseObject(result);
        thumb_name = jsonObject.getString("thumb_name");
        name = jsonObject.getString("name");
        return true;
    }

}

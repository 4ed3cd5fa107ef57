/*
 * Paging variant of SunflowerAPI that sends curpage and page after the user key and reads the
 * top-level hasmore flag from each response. An empty result or any exception is reported through
 * sendMessage and turned into null.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.hz.lib.utils.StringUtils;

import java.util.HashMap;

public abstract class SunflowerPagingAPI extends SunflowerAPI{
    public int curpage;

    public int page;

    /**
     * True until the first response is read, so the first page is always requested.
     */
    public boolean hasmore = true;


    public SunflowerPagingAPI(Context context) {
        super(context);
    }

    /**
     * 在SunflowerAPI的参数基础上追加分页参数
     */
    @Override
    protected void getParams(HashMap<String, Object> map) {
        super.getParams(map);

        map.put("curpage", curpage);
        map.put("page", page);
    }

    @Override
    protected String preHandle(String data) throws JSONException {
        /**
         * 先执行父类的preHandle方法，再解析hasmore
         */

        try {
            String result =  super.preHandle(data);

            com.alibaba.fastjson.JSONObject obj = JSON.parseObject(data);

            // Read even when the envelope reported an error code, and fastjson's getBooleanValue
            // yields false when the flag is absent, which stops further paging.
            hasmore = obj.getBooleanValue("hasmore");

            // An empty list payload is treated as an error with the message "无数据", so callers get
            // null rather than an empty string.
            if (StringUtils.isEmpty(result)){//为空
                sendMessage(-1,"无数据");
                return null;
            }
            return result;

        }catch (Exception e){
            e.printStackTrace();
            sendMessage(-1,"数据解析失败");
            return null;
        }

    }
}

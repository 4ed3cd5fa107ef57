/*
 * Saves a seller's service schedule. The caller fills seller_id, a begin time and an end time, and
 * seven weekday int flags; getParams sends them all, and the reply is ignored.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 添加服务时间
 */
public class SellerWorkAddSellerWork extends SunflowerAPI {

    public SellerWorkAddSellerWork(Context context) {
        super(context);
    }

    public String seller_id;
    public String work_begin_time;
    public String work_end_time;
    /**
     * There is one int per weekday slot, work_week1 to work_week7, and each is sent as a number
     * whose meaning the server decides.
     */
    public int work_week1;
    public int work_week2;
    public int work_week3;
    public int work_week4;
    public int work_week5;
    public int work_week6;
    public int work_week7;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // seller_id is turned into an Integer, so it must hold a decimal integer. A null value or
        // text such as 12a throws NumberFormatException while the parameters are built.
        params.put("seller_id", Integer.valueOf(seller_id));
        params.put("work_begin_time", work_begin_time);
        params.put("work_end_time", work_end_time);
        params.put("work_week1", work_week1);
        params.put("work_week2", work_week2);
        params.put("work_week3", work_week3);
        params.put("work_week4", work_week4);
        params.put("work_week5", work_week5);
        params.put("work_week6", work_week6);
        params.put("work_week7", work_week7);


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_work&op=addSellerWork";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        return true;
    }
}

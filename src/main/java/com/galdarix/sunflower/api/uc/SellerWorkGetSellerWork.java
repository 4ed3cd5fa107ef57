/*
 * Loads a seller's service schedule. seller_id is sent as a number or as an empty string, and the
 * reply's work_list object is mapped to one SellerWork.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.storeset.model.SellerWork;

import java.util.HashMap;

/**
 *  获取服务时间
 */
public class SellerWorkGetSellerWork extends SunflowerAPI {

    public SellerWorkGetSellerWork(Context context) {
        super(context);
    }

    public SellerWork sellerWork;
    public String seller_id;
    /**
     * The begin, end and weekday fields are never set in this class; the parsed result is found
     * only in sellerWork.
     */
    public String work_begin_time;
    public String work_end_time;
    public String work_week1;
    public String work_week2;
    public String work_week3;
    public String work_week4;
    public String work_week5;
    public String work_week6;
    public String work_week7;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The literal text seller_id is treated as a marker and sent as an empty string. Any other
        // value must parse as an integer, and a null seller_id throws NullPointerException at the
        // equals call.
        if (seller_id.equals("seller_id")){
            params.put("seller_id","");
        }else {
            params.put("seller_id", Integer.valueOf(seller_id));
        }


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_work&op=getSellerWork";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject data2 = JSON.parseObject(json);
        // work_list is parsed as a single object, not as an array.
        sellerWork = JSON.parseObject(data2.getString("work_list"), SellerWork.class);
        return true;
    }
}

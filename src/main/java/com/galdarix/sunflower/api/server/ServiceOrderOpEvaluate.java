/*
 * Submits a rating for a service order. order_id, the review text and an integer score are sent to
 * the evaluate endpoint, and no reply data is kept.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 订单评价
 */

public class ServiceOrderOpEvaluate extends SunflowerAPI {

    public ServiceOrderOpEvaluate(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("order_id", order_id);
        params.put("beval_content", beval_content);
        // beval_score is a primitive int, so if the caller never sets it the score sent is 0.
        params.put("beval_score", beval_score);
    }

    public String order_id;

    //评价内容
    public String beval_content;

    //评分
    public int beval_score;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_order&op=evaluate";
    }

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        return true;
    }
}

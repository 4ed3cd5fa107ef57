/*
 * Saves a member's evaluation of an order in one request: an overall score, a comment, an image
 * value, the anony flag and three store ratings. Only success or failure comes back.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberEvaluateSave extends SunflowerAPI {

    public float score;
    public String comment;
    public String evaluate_image;//器材评价图片上传
    public String order_id;
    public int anony;
    public float store_desccredit;
    public float store_servicecredit;
    public float store_deliverycredit;

    public MemberEvaluateSave(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The numeric fields are primitives, so any left unset go out as 0 rather than being
        // omitted. For example, a score that was never assigned is sent as 0.0.
        params.put("score", score);
        params.put("comment", comment);
        params.put("evaluate_image", evaluate_image);
        params.put("store_desccredit", store_desccredit);
        params.put("store_servicecredit", store_servicecredit);
        params.put("store_deliverycredit", store_deliverycredit);
        params.put("order_id", order_id);
        params.put("anony", anony);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_evaluate&op=save_new";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        return true;
    }
}

/*
 * Submits a service-class application. The caller sets class_id and images, both go into the
 * request parameters, and the reply is not read.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 申请服务分类
 */
public class MemberIndexAddserviceclass extends SunflowerAPI {

    public MemberIndexAddserviceclass(Context context) {
        super(context);
    }

    public String class_id;
    public String images;


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Both values go in unchanged, and images is passed as one string in whatever form the
        // caller built it.
        params.put("class_id", class_id);
        params.put("images", images);


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_index&op=addserviceclass";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {

        // Returns true without looking at the reply, so this request gives no result data back.
        return true;
    }
}

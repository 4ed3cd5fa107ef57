/*
 * Pages through the same get_service_feedback operation as the non-paged type request, adding
 * reply=1 and parsing the reply array into FeedBackTypeClass items.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.help.model.FeedBackTypeClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *服务中心
 */
public class ServiceFeedbackGetServiceFeedbackList extends SunflowerPagingAPI {


    public ServiceFeedbackGetServiceFeedbackList(Context context) {
        super(context);
    }
    public List<FeedBackTypeClass> list = new ArrayList<>();
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_feedback&op=get_service_feedback";
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);

        // reply is always 1. Unlike the non-paged request, this one does not blank key for
        // logged-out users.
        params.put("reply", 1);
    }


    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        // The reply is parsed as a bare array, and list is cleared so it holds only the current
        // page.
        list.clear();
        list.addAll(JSON.parseArray(json, FeedBackTypeClass.class));
        return true;
    }
}

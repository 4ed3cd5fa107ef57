/*
 * Fetches feedback types: the whole reply is a JSON array parsed straight into FeedBackTypeClass
 * items in list. A logged-out user gets an empty key parameter.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.help.model.FeedBackTypeClass;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *服务中心获取客服
 */
public class ServiceFeedbackGetServiceFeedback extends SunflowerAPI {


    public ServiceFeedbackGetServiceFeedback(Context context) {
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

        // When the user is not logged in, key is set to an empty string, replacing any key already
        // in the map.
        if (!User.getInstance().isLogin()) {
            params.put("key", "");
        }

    }


    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        // The reply itself is the array, with no wrapping object as in the paged list requests.
        list.clear();
        list.addAll(JSON.parseArray(json, FeedBackTypeClass.class));
        return true;
    }
}

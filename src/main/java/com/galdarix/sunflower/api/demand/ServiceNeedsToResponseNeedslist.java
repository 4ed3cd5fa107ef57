/*
 * Loads one page of demands open for a response. The fixed response_type 1 and search_type 1 are
 * added to the paging parameters. analysisOutput reads the needs_list array from the reply object
 * into RobEntity items.
 */
package com.galdarix.sunflower.api.demand;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.rob.entity.RobEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 抢单列表
 */
public class ServiceNeedsToResponseNeedslist extends SunflowerPagingAPI {

    public List<RobEntity> list = new ArrayList<>();

    public ServiceNeedsToResponseNeedslist(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Both filters are constants, so every request of this class asks for the same kind of
        // list; only the paging values change.
        params.put("response_type", 1);
        params.put("search_type", 1);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_needs&op=to_response_needslist";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(json);
        // Each page replaces the previous contents instead of being appended, so keeping earlier
        // pages is up to the caller.
        list.clear();
        list.addAll(JSON.parseArray(jsonObject.getString("needs_list"), RobEntity.class));
        return true;
    }
}

/*
 * Fetches the field list for one needs category, with the same parameters and parsing as the books
 * request but a different endpoint. gc_id and the default city's area id are sent, and the reply
 * is read as a bare JSON array of OrderFormItem.
 */
package com.galdarix.sunflower.api.demand;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.order.model.OrderFormItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NeedsGetFieldList extends SunflowerAPI {

    public String gc_id;
    public List<OrderFormItem> list = new ArrayList<>();

    public NeedsGetFieldList(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("gc_id", gc_id);
        params.put("city_id", Constants.getDefaultCity().area_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=needs&op=getFieldList";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        // The list is refilled in place rather than replaced, so a reference taken before the call
        // stays valid and shows the new items.
        list.clear();
        list.addAll(JSON.parseArray(json, OrderFormItem.class));

        return true;
    }
}

/*
 * Fetches the field list for one book category. getParams adds gc_id and the area id of the
 * default city from Constants to the base parameters. getURL names the books getFieldList
 * endpoint. analysisOutput reads the reply as a bare JSON array of OrderFormItem. gc_id has to be
 * set before the request is built.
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

/***
 * 图书详情选位数据
 */


public class BooksGetFieldList extends SunflowerAPI {

    public List<OrderFormItem> list = new ArrayList<>();
    public String gc_id;

    public BooksGetFieldList(Context mContext) {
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
        return "/mobile/index.php?act=books&op=getFieldList";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        // The list is cleared in place first, so a caller holding this same list object sees only
        // the newest reply and never a mix with older results.
        list.clear();
        list.addAll(JSON.parseArray(json, OrderFormItem.class));

        return true;
    }
}

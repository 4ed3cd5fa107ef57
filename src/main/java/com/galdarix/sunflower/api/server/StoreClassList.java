/*
 * Fetches the store's class list and keeps the reply's class_list array as ServerItem objects in
 * list. The list is cleared before each fill, so results do not accumulate across calls.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.apply.model.ServerItem;

import java.util.ArrayList;
import java.util.List;

public class StoreClassList extends SunflowerAPI {

    public StoreClassList(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store&op=class_list";
    }

    public List<ServerItem> list = new ArrayList<>();

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        JSONObject objs = JSON.parseObject(obj);
        list.clear();
        // Only class_list is read; other reply keys are ignored.
        list.addAll(JSON.parseArray(objs.getString("class_list"), ServerItem.class));
        return true;
    }
}

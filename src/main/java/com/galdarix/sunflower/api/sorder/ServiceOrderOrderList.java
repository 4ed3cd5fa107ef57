/*
 * Fetches one page of service orders filtered by status, type and keyword, and turns the reply's
 * list array into ServiceOrderEntity objects. A second pass over the same raw array finds entries
 * whose child_order field holds a JSON array. Those children are then attached to the matching
 * entity by index.
 */
package com.galdarix.sunflower.api.sorder;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.myorder.entity.Child;
import com.galdarix.sunflower.mine.myorder.entity.ServiceOrderEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceOrderOrderList extends SunflowerPagingAPI {
    public String status;
    public Integer typeId;
    public String keyWord;
    /**
     * Replaced on each successful parse; entry i here matches entry i of the reply's list array.
     */
    public List<ServiceOrderEntity> list = new ArrayList<>();

    public ServiceOrderOrderList(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("status", status);
        // typeId is an Integer rather than an int, so it stays null when no type filter is set.
        params.put("type_id", typeId);
        params.put("keyword", keyWord);

    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_order&op=order_list";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject json = JSON.parseObject(result);
        // Cleared before filling, so the list holds only the latest page and not an accumulation
        // of earlier ones.
        list.clear();
        list.addAll(JSON.parseArray(json.getString("list"), ServiceOrderEntity.class));
        // 遍历订单列表中子订单的节点，isHaveMore表示订单有子订单
        JSONArray jsonArray = json.getJSONArray("list");
        for (int i = 0, count = jsonArray.size(); i < count; i++) {
            JSONObject j = jsonArray.getJSONObject(i);
            // Only a child_order string that starts with [ is treated as an array: "[{...}]" sets
            // isHaveMore and fills childList, while a missing value or an empty string leaves both
            // untouched.
            if (j.getString("child_order") != null && j.getString("child_order").startsWith("[")) {
                // Indexing list by i relies on parseArray keeping the same order as jsonArray.
                list.get(i).isHaveMore = true;
                list.get(i).childList.addAll(JSON.parseArray(j.getString("child_order"), Child.class));
            }
        }
        return true;
    }
}

/*
 * Loads one page of demand-square entries. getParams adds the title, time range, order state, type
 * and keyword filters and the default city's area id to the paging parameters from
 * SunflowerPagingAPI. analysisOutput parses needs_list into NeedsEntity objects. It then walks the
 * same raw array again so it can attach child orders to the matching entity.
 */
package com.galdarix.sunflower.api.demand;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.mine.myorder.entity.Child;
import com.galdarix.sunflower.mine.myorder.entity.NeedsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 需求广场列表
 */
public class NeedsNeedslist extends SunflowerPagingAPI {
    public List<NeedsEntity> list = new ArrayList<>();
    public String needs_title;
    public String needs_time_from;
    public String needs_time_to;
    public String order_state;
    public Integer typeId;
    public String keyWord;


    public NeedsNeedslist(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("needs_title", needs_title);
        params.put("needs_time_from", needs_time_from);
        params.put("needs_time_to", needs_time_to);
        params.put("order_state", order_state);
        // The field typeId is sent under the key type_id, and keyWord under keyword.
        params.put("type_id", typeId);
        params.put("keyword", keyWord);
        params.put("area_id", Constants.getDefaultCity().area_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=needs&op=needslist";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject o = JSON.parseObject(json);
        // Each parsed page replaces the list contents, so showing several pages at once needs the
        // caller to keep the earlier items.
        list.clear();
        list.addAll(JSON.parseArray(o.getString("needs_list"), NeedsEntity.class));
        // needs_list is read twice, once as typed entities and once as raw objects, so index i in
        // jsonArray is the same entry as list.get(i).
        JSONArray jsonArray = o.getJSONArray("needs_list");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject itemObject = jsonArray.getJSONObject(i);
            // child_order counts as a child list only when its text starts with "[". A missing
            // value or any non-array text leaves isHaveMore and childList untouched. For example,
            // "[{...},{...}]" sets isHaveMore and appends two Child objects.
            if (itemObject.getString("child_order") != null && itemObject.getString("child_order").startsWith("[")) {
                list.get(i).isHaveMore = true;
                list.get(i).childList.addAll(JSON.parseArray(itemObject.getString("child_order"), Child.class));
            }

        }
        return true;
    }
}

/*
 * Searches service goods page by page using the filters held in its public fields, and replaces
 * list with the goods of the latest response. The caller sets the filters first. getParams then
 * copies them into the request, together with the default city, the local city's coordinates when
 * known, and the current user's key and project. analysisOutput also stores back_img_url from the
 * same response.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceGoodsGoodsList extends SunflowerPagingAPI {
    /**
     * 排序方式，默认传2
     *
     * key: 排序规则，默认传0
     */
    public String order = "2";
    public String gc_id;
    public String keyword;
    public String area_id;
    public String store_id;
    public String maxPrice;
    public String minPrice;
    public String is_person;
    public String back_img_url;
    public long busy_time_start;
    public long busy_time_end;
    public String distance;
    public String key = "0";


    /**
     * Holds only the latest page: each response clears it before the parsed goods are added.
     */
    public List<ServiceItem> list;

    public ServiceGoodsGoodsList(Context context) {
        super(context);
        list = new ArrayList<>();
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_goods&op=goods_list20171219";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("order", order);
        params.put("gc_id", gc_id);
        params.put("keyword", keyword);
        // Constants.getDefaultCity() is dereferenced without a check, so a default city must be
        // set before the request.
        params.put("city_id", Constants.getDefaultCity().area_id);
        params.put("area_id", area_id);
        params.put("store_id", store_id);
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        params.put("is_person", is_person);
        // The busy time range is sent only when both ends are non-zero; e.g. a set start with an
        // end of 0 sends neither.
        if (busy_time_start != 0 && busy_time_end != 0) {
            params.put("busy_time_start", busy_time_start);
            params.put("busy_time_end", busy_time_end);
        }
        params.put("distance", distance);
        // Coordinates are sent only when a local city is known.
        if (Constants.getLocalCity() != null) {
            params.put("longitude", Constants.getLocalCity().longitude);
            params.put("latitude", Constants.getLocalCity().latitude);
        }

        params.put("key", key);
        params.put("admin_key", User.getInstance().key);
        params.put("project_id", User.getInstance().current_project_id);

    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        back_img_url = jsonObject.getString("back_img_url");
        list.clear();
        // goods_list is read as a string and parsed as an array of ServiceItem. Because the list
        // was cleared just before, a failing parse leaves it empty.
        List<ServiceItem> kvs = JSON.parseArray(jsonObject.getString("goods_list"), ServiceItem.class);
        list.addAll(kvs);
        return true;
    }
}

/*
 * Submits a new seller service built from the public fields: class, type, name, price, short text,
 * unit, selected project ids, extra entries from mMap, and province and city. list and mMap must
 * both be non-null before getParams runs, since it iterates over both. The response body is not
 * read; analysisOutput reports success for any result handed to it.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerServiceServiceAdd extends SunflowerAPI {

    public String cate_id;
    public String type_id;
    public String cate_name;
    public String g_name;
    public String g_price;
    public String g_jingle;
    public String goods_unit;

    public List<String> list;
    public String ids = "";
    public Map<String, String> mMap;

    public String province_id;
    public String city_id;
    public boolean isPurifier;
    public String seller_id;

    public SellerServiceServiceAdd(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("cate_id", cate_id);
        params.put("type_id", type_id);
        params.put("cate_name", cate_name);
        params.put("g_name", g_name);
        params.put("g_price", g_price);
        params.put("g_jingle", g_jingle);
        params.put("g_unit", goods_unit);

        //发布净水器服务时
        if (isPurifier && !TextUtils.isEmpty(seller_id)) {
            params.put("seller_id",seller_id);
        }

        // Reset so a second call does not append to ids joined by an earlier one.
        ids = "";
        // Joins list with commas and no trailing comma: ["3","7","9"] gives "3,7,9", one element
        // gives just that element, and an empty list leaves ids as "".
        for (int i = 0; i < list.size(); i++) {
            if(list.size() == 1){
                ids = list.get(0);
            }else{
                if((list.size()-1)==i){
                    ids = ids + list.get(i);
                }else{
                    ids = ids + list.get(i) + ",";
                }
            }
        }
        params.put("project_ids", "" + ids);
        // mMap entries go in after the fixed keys, so an entry with the same key (for example
        // g_price) replaces the value set above; province_id and city_id are put last and override
        // mMap.
        for (Map.Entry<String, String> entry : mMap.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        params.put("province_id", province_id);
        params.put("city_id", city_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_service&op=service_add";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }

}

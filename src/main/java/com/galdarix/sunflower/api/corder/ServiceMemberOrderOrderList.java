/*
 * Loads one page of the member's orders, filtered by status, typeId, keyWord and the default
 * city's area. Each entry becomes an OrderEntity, with its child orders attached.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.mine.myorder.entity.Child;
import com.galdarix.sunflower.mine.myorder.entity.OrderEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceMemberOrderOrderList extends SunflowerPagingAPI {

    public String status;//all 全部   waitpay 待付款   waitused 待使用  waitrefund 退款中    waitcomment 待评价 finished 已完成  cancelled 已关闭
    public Integer typeId;//服务类型 0 普通保洁  1 上门看护  2收纳整理 3私人理财 4美容美发 5专业教育 6专业技术
    public String keyWord;
    public List<OrderEntity> list = new ArrayList<>();

    public ServiceMemberOrderOrderList(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("status", status);
        // typeId is an Integer, so leaving it unset puts null under type_id.
        params.put("type_id", typeId);
        params.put("keyword", keyWord);
        params.put("area_id", Constants.getDefaultCity().area_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_order&op=order_list";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {

        JSONObject object = JSON.parseObject(datas);
        list.clear();
        // The same array is read twice: once into OrderEntity objects and once as raw JSON. This
        // lets child_order be read for each entry at the same index i.
        list.addAll(JSON.parseArray(object.getString("list"), OrderEntity.class));
        JSONArray list1 = object.getJSONArray("list");
        for (int i = 0; i < list1.size(); i++) {
            JSONObject jsonObject = list1.getJSONObject(i);
            // Entries whose child_order is missing or not a JSON array are skipped. For the others
            // isHaveMore is set and the Child objects are appended. For example, an entry with two
            // children ends with isHaveMore true and two more childList items.
            if (jsonObject.getString("child_order") == null || !jsonObject.getString("child_order").startsWith("["))
                continue;
            list.get(i).isHaveMore = true;
            list.get(i).childList.addAll(JSON.parseArray(jsonObject.getString("child_order"), Child.class));
        }
        return true;
    }
}

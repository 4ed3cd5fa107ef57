/*
 * Loads one order's details from the order_info object in the reply. It takes the buyer's name and
 * avatar, a fixed sequence of summary values into list, and the service entries into detail.
 * Callers read list by position, so the order of the adds decides what each position holds.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.myorder.entity.DetailEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceMemberOrderOrderDetail extends SunflowerAPI {

    /**
     * 订单号
     */
    public String order_id;
    public List<DetailEntity> detail = new ArrayList<>();
    /**
     * Positions 0 to 8 hold, in order: order_sn, add_time, state_desc, all_order_amount,
     * order_amount, all_paid_amount, all_no_pay_amount, all_voucher_price and rcb_amount.
     */
    public List<String> list = new ArrayList<>();
    public String buyer_name;
    public String buy_member_avatar;
    public int type;

    public ServiceMemberOrderOrderDetail(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("order_id", order_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_order&op=order_detail";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(datas);
        JSONObject jsonObject2 = JSON.parseObject(jsonObject.getString("order_info"));

        buyer_name = jsonObject2.getString("buyer_name");
        buy_member_avatar = jsonObject2.getString("buy_member_avatar");
        // Prefixing with "" turns a missing value into the text "null" rather than a null element.
        // Every position therefore holds a string.
        list.add("" + jsonObject2.getString("order_sn"));
        list.add("" + jsonObject2.getString("add_time"));
        list.add("" + jsonObject2.getString("state_desc"));
        list.add("" + jsonObject2.getString("all_order_amount"));
        list.add("" + jsonObject2.getString("order_amount"));
        list.add("" + jsonObject2.getString("all_paid_amount"));
        list.add("" + jsonObject2.getString("all_no_pay_amount"));
        list.add("" + jsonObject2.getString("all_voucher_price"));
        list.add("" + jsonObject2.getString("rcb_amount"));
        detail.clear();
        List<DetailEntity> extend_service_book = JSON.parseArray(jsonObject2.getString("extend_service_book"), DetailEntity.class);
        List<DetailEntity> extend_service_need = JSON.parseArray(jsonObject2.getString("extend_service_need"), DetailEntity.class);
        // extend_service_book wins. extend_service_need is used only when the book list is missing
        // or empty, so detail never mixes the two. For example, with 2 book entries and 3 need
        // entries, detail gets the 2 book entries.
        if (extend_service_book != null && extend_service_book.size() > 0)
            detail.addAll(extend_service_book);
        else if (extend_service_need != null && extend_service_need.size() > 0)
            detail.addAll(extend_service_need);
        return true;
    }
}

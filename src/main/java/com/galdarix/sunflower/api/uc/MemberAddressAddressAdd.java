/*
 * Creates a new member address from caller-set fields: name, street address, floor and room, area
 * chain, coordinates, phone, default flag and label. Every field is copied into params as it
 * stands, even when null, and analysisOutput ignores the reply.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberAddressAddressAdd extends SunflowerAPI {
    public String member_id;
    public String true_name;
    public String address;    // 详细地址
    public String address2;    // 楼层房号
    public String area_info_to; // 地址级联数据areaid_data集合
    public String point;    // 地址经纬度
    public String mob_phone;
    public String is_default;
    public String address_label;

    public MemberAddressAddressAdd(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // member_id is sent together with the address fields rather than being taken from session
        // state here.
        params.put("member_id", member_id);
        params.put("true_name",true_name);
        params.put("address",address);
        params.put("address2",address2);
        params.put("area_info_to",area_info_to);
        params.put("point",point);
        params.put("mob_phone",mob_phone);
        params.put("is_default",is_default);
        params.put("address_label",address_label);
        // prop is always sent as the integer 1, unlike the other values, which are strings.
        params.put("prop",1);
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_address&op=address_add";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

/*
 * Fetches a member's saved delivery addresses. It sends member_id with a fixed prop of "1" and
 * reads the address_list array from the reply object into AddressManagerEntity items.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.address.model.AddressManagerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取用户收货地址
 */
public class MemberAddressAddressListApi extends SunflowerAPI {

    public List<AddressManagerEntity> list = new ArrayList<>();
    public String member_id;

    public MemberAddressAddressListApi(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
        // prop is always "1" for this request, whoever the member is.
        params.put("prop","1");
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_address&op=address_list";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject o = JSON.parseObject(json);
        // The list is cleared and refilled in place, so an adapter bound to this same list object
        // sees the new addresses.
        list.clear();
        // getString returns address_list as JSON text, which is then parsed again into typed
        // entries.
        list.addAll(JSON.parseArray(o.getString("address_list"), AddressManagerEntity.class));
        return true;
    }
}

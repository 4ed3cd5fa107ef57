/*
 * Deletes one member address by address_id; the reply body is not read and analysisOutput always
 * returns true.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberAddressAddressDel extends SunflowerAPI {
    public String address_id;

    public MemberAddressAddressDel(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // address_id is the only parameter added here; an unset id is sent as null.
        params.put("address_id",address_id);

    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_address&op=address_del";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

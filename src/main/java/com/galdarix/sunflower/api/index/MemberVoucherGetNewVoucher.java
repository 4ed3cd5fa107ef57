/*
 * Asks for the new-user vouchers of the default city's area. It keeps only the first entry's img,
 * is_h5 and url in public fields. Apart from area_id, the request carries only the paging
 * parameters from the superclass.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.common.Constants;

import java.util.HashMap;

public class MemberVoucherGetNewVoucher extends SunflowerPagingAPI {
    public MemberVoucherGetNewVoucher(Context mContext) {
        super(mContext);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("area_id", Constants.getDefaultCity().area_id);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_voucher&op=get_new_voucher";
    }
    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject o = JSON.parseObject(json);
        String voucher_new_list = o.getString("voucher_new_list");
        // The field is parsed only when its text starts with "["; a missing field or any other
        // value leaves img, is_h5 and url as they were.
        if (voucher_new_list != null && voucher_new_list.startsWith("[")) {
            JSONArray jsonArray = JSON.parseArray(o.getString("voucher_new_list"));
            // Only index 0 is read, so with two vouchers the second is ignored, and an empty array
            // changes nothing.
            if (jsonArray.size() > 0) {
                img = jsonArray.getJSONObject(0).getString("img");
                is_h5 = jsonArray.getJSONObject(0).getString("is_h5");
                url = jsonArray.getJSONObject(0).getString("url");
            }
        }
        return true;
    }
    /**
     * These stay null until a reply holds at least one voucher, and no code here clears them
     * between calls.
     */
    public String img;
    public String is_h5;
    public String url;
}

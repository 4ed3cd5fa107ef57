/*
 * Asks the server to grant the registration voucher for the default city's area. The reply is not
 * read, and analysisOutput returns true for any body.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;

import java.util.HashMap;

public class MemberVoucherGiveRegVoucher extends SunflowerAPI {
    public MemberVoucherGiveRegVoucher(Context mContext) {
        super(mContext);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_voucher&op=give_reg_voucher";
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The default city's area id is the only parameter added to the base set.
        params.put("area_id", Constants.getDefaultCity().area_id);
    }
    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        return true;
    }
}

/*
 * Fetches a page of vouchers through the paging base class and turns the reply's voucher_list
 * array into CouponItem objects held in list.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.coupon.model.CouponItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券(优惠券)_代金券列表
 */
public class MemberVoucherVoucherList2 extends SunflowerPagingAPI {

    public MemberVoucherVoucherList2(Context context) {
        super(context);
    }

    public List<CouponItem> list = new ArrayList<>();

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_voucher&op=voucher_list2";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject data2 = JSON.parseObject(json);

        // Cleared before filling, so list holds only the vouchers from the most recent reply;
        // earlier pages must be kept by the caller.
        list.clear();
        list.addAll(JSON.parseArray(data2.getString("voucher_list"), CouponItem.class));
        return true;
    }
}

/*
 * Loads one page of the member's cards into list as GiftPackItem objects. The paging base handles
 * curpage, page and hasmore.
 */
package com.galdarix.sunflower.api.card;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.coupon.model.GiftPackItem;

import java.util.ArrayList;
import java.util.List;

public class MemberFundRcblist extends SunflowerPagingAPI {

    public List<GiftPackItem> list = new ArrayList<>();

    public MemberFundRcblist(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_fund&op=rcblist";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(datas);

        // The list is cleared on each call, so it holds only the latest page. Callers that show
        // several pages must gather them themselves.
        list.clear();
        list.addAll(JSON.parseArray(jsonObject.getString("rcb_list"), GiftPackItem.class));
        return true;
    }
}

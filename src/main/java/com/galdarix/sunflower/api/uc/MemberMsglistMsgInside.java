/*
 * Fetches a page of site messages through the paging base class. It adds identity to the
 * parameters and parses inside_list into BuyerMessageClass objects kept in list.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.message.model.BuyerMessageClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的信息站内信列表
 */
public class MemberMsglistMsgInside extends SunflowerPagingAPI {

    public MemberMsglistMsgInside(Context context) {
        super(context);
    }

    public List<BuyerMessageClass> list = new ArrayList<>();
    /**
     * Set this before the request is built, because it is read only in getParams.
     */
    public String identity;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_msglist&op=msg_inside";
    }


    @Override
    protected void getParams(HashMap<String, Object> params) {
        // super runs first so the base parameters are in place before identity is added; a base
        // entry named identity would be replaced.
        super.getParams(params);
        params.put("identity", identity);

    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject data = JSON.parseObject(json);

        // Cleared on each call, so list shows only the newest reply and does not build up across
        // pages.
        list.clear();
        list.addAll(JSON.parseArray(data.getString("inside_list"), BuyerMessageClass.class));
        return true;
    }
}

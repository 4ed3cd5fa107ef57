/*
 * Marks all messages as read for the given identity. Only identity is added to the base
 * parameters, and the reply is ignored.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 我的信息设置信息全部已读
 */
public class MemberMsglistReadAll extends SunflowerAPI {

    public MemberMsglistReadAll(Context context) {
        super(context);
    }

    public String identity;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // No sm_id is sent here, unlike the single-message delete and mark-read requests.
        params.put("identity", identity);


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_msglist&op=read_all";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        return true;
    }
}

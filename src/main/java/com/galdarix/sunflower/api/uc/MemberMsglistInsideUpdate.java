/*
 * Marks a site message as read by sending sm_id and identity to the inside_update operation; the
 * reply body is thrown away.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 我的信息标记站内信已读
 */
public class MemberMsglistInsideUpdate extends SunflowerAPI {

    public MemberMsglistInsideUpdate(Context context) {
        super(context);
    }

    public String sm_id;
    public String identity;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Both are put after the base parameters, so a base key with the same name would be
        // overwritten here.
        params.put("sm_id", sm_id);
        params.put("identity", identity);


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_msglist&op=inside_update";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        // Returns true without reading the reply.
        return true;
    }
}

/*
 * Requests the message counts with only the base parameters and maps the whole reply object onto
 * MessageCountClass in one step.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.message.model.MessageCountClass;

/**
 * 我的信息消息数量统计
 */
public class MemberMsglistMsgCount extends SunflowerAPI {

    public MessageCountClass messageCountClass;

    public MemberMsglistMsgCount(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_msglist&op=msg_count";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        // The whole reply is bound, not a nested key, so only top-level fields whose names match
        // MessageCountClass properties are filled. A new object replaces the old one on each call.
        messageCountClass = JSON.parseObject(json, MessageCountClass.class);
        return true;
    }
}

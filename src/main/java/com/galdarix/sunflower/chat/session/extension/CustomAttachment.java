/*
 * Base of custom IM attachments: toJson writes the type plus the subclass's packData under "data",
 * and fromJson hands the data object to parseData. Each subclass passes its type to the
 * constructor and must keep the two hooks symmetric.
 */
package com.galdarix.sunflower.chat.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom message's content: its type and the data that each kind packs and parses.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void fromJson(JSONObject data) {
        // Skipping null means parseData never receives null.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        JSONObject data = packData();
        // A null packData omits "data", so type 1 gives {"type":1}.
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}

/*
 * Chat attachment of type 9 with no payload: parseData reads nothing and packData returns null.
 */
package com.galdarix.sunflower.Live.Attachment;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.chat.session.extension.CustomAttachment;

/**
 * 点赞
 *
 */

public class LikeAttachment extends CustomAttachment {


    public LikeAttachment() {
        super(9);//点赞消息的附件类型
    }


    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}

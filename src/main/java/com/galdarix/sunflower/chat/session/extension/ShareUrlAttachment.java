/*
 * Carries a shared link as a chat message attachment: setShareYrl fills all seven strings
 * together, and toJson writes them out as one flat JSON object whose keys match the field names.
 * Only title, content, url and image can be read back through getters, so the three activity
 * fields leave the object only through the JSON.
 */
package com.galdarix.sunflower.chat.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 分享链接消息: a shared page (title, text, link, picture and the activity it belongs to).
 */
public class ShareUrlAttachment implements MsgAttachment {

    private String title;
    private String content;
    private String url;
    private String image;
    private String activity_id;
    private String is_editor;
    private String activity_content;

    /**
     * Overwrites every field at once, so passing null for one of them clears it.
     */
    public void setShareYrl(String title, String content, String url, String image, String activity_id, String is_editor, String activity_content) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.image = image;
        this.activity_id = activity_id;
        this.is_editor = is_editor;
        this.activity_content = activity_content;
    }

    public String gettitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    /**
     * The send flag is ignored: the same JSON comes out whether the message is being sent or
     * stored.
     */
    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        data.put("url", url);
        data.put("image", image);
        data.put("activity_id", activity_id);
        data.put("is_editor", is_editor);
        data.put("activity_content", activity_content);
        return data.toJSONString();
    }
}

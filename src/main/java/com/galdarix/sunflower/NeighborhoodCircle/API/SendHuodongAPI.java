/*
 * Publishes an entry for an activity through the wy_activity wyPostPublishWorks operation, sending
 * four caller-set strings and accepting the reply unread. article_img is a String, so images are
 * referenced by text here rather than sent as a File, as the upload requests in this package do.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 活动功能 - 发布活动
 */
public class SendHuodongAPI extends SunflowerAPI{

    /**活动id*/
    public String activity_id;
    /**资源id */
    public String room_id;
    /**文本描述 */
    public String article_desc;
    /**图片链接 */
    public String article_img;

    public SendHuodongAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyPostPublishWorks";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // All four keys are put before super.getParams, so any parent key with the same name would
        // replace them. Unset fields go in as null.
        params.put("activity_id", activity_id);
        params.put("room_id", room_id);
        params.put("article_desc", article_desc);
        params.put("article_img", article_img);
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }

}

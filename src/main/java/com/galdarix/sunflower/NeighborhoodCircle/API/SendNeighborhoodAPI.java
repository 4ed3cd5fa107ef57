/*
 * Publishes a post in a project through wy_note wyPostPublishNote. Alongside project_id it sends
 * five caller-set strings: the text, the image list, the comment switch, the read permission and
 * the category. The reply body is not parsed, so no result beyond true is handed back.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 小区功能-发布朋友圈
 */
public class SendNeighborhoodAPI extends SunflowerAPI{
    // 小区id：project_id
    public String project_id;
    // 文章内容：note_desc
    public String note_desc;
    // 图片列表note_img
    public String note_img;
    // 评论开关：note_status
    public String note_status;
    // 阅读权限：row_id
    public String row_id;
    // 分类：classify_id
    public String classify_id;

    public SendNeighborhoodAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyPostPublishNote";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {

        // Every field is a String, including the comment switch and the permission, so the caller
        // supplies them already in text form. Each is put before the parent's keys, which would
        // win on a name clash.
        params.put("project_id",project_id);
        params.put("note_desc",note_desc);
        params.put("note_img",note_img);
        params.put("note_status",note_status);
        params.put("row_id",row_id);
        params.put("classify_id",classify_id);
        super.getParams(params);
    }
    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

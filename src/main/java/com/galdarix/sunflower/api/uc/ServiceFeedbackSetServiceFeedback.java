/*
 * Submits a complaint or feedback entry with the caller's mobile, content type, text and mark,
 * with type fixed at 1. It can also send an image read from a local file path, base64-encoded and
 * then URL-encoded into url_img.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.hz.lib.utils.FileUtils;
import com.netease.nim.uikit.business.session.api.User;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 *提交投诉 反馈
 */
public class ServiceFeedbackSetServiceFeedback extends SunflowerAPI {

    public ServiceFeedbackSetServiceFeedback(Context context) {
        super(context);
    }

    public String member_mobile;
    public String content_type_id;
    public String content;
    public String url_img;
    public String mark;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);

        // A logged-out user gets an empty key instead of whatever the base parameters put there.
        if (!User.getInstance().isLogin()) {
            params.put("key", "");
        }
        params.put("member_mobile", member_mobile);
        params.put("type", "1");
        params.put("content_type_id", content_type_id);
        params.put("content", content);
        params.put("mark", mark);
        // url_img holds a file path. Empty or null sends an empty string. Otherwise the file is
        // read and given the data:image/png;base64, prefix, and the UTF-8 URL encoding turns that
        // prefix's colon, semicolon and comma into %3A, %3B and %2C.
        if (TextUtils.isEmpty(url_img)) {
            params.put("url_img", "");
        }else {
            try {
                params.put("url_img", URLEncoder.encode("data:image/png;base64," + FileUtils.file2Base64(url_img), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_feedback&op=set_service_feedback";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {


        return true;
    }
}

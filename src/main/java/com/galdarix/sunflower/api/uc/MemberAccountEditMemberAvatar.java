/*
 * Uploads a new avatar for the member. member_avatar is passed to FileUtils.file2Base64, and the
 * result is prefixed as an image data URI, URL-encoded and sent together with store_type.
 * analysisOutput does not read the reply.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.hz.lib.utils.FileUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class MemberAccountEditMemberAvatar extends SunflowerAPI {

    public String member_avatar;
    public String store_type;

    public MemberAccountEditMemberAvatar(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("store_type", store_type);
        try {
            // 头像文件以 base64 data URI 形式上传
            params.put("member_avatar", URLEncoder.encode("data:image/png;base64," + FileUtils.file2Base64(member_avatar), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not expected to
            // run; if it did, member_avatar would be left out of params.
            e.printStackTrace();
        }
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=editMemberAvatar";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

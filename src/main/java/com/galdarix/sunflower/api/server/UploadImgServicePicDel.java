/*
 * Asks the server to delete a service picture by its path. The caller sets pic_path, which is sent
 * after the base parameters, and the reply is ignored with a true result.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class UploadImgServicePicDel  extends SunflowerAPI {

    public String pic_path;

    public UploadImgServicePicDel(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("pic_path" ,pic_path);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=upload_img&op=service_pic_del";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

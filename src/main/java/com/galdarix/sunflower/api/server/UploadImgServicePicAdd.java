/*
 * Uploads one local image file as default_pic and keeps the file_path the server returns. The
 * caller sets default_pic to a local path, and getParams wraps it in a File and adds a name entry
 * of "default_pic" that names that field.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.io.File;
import java.util.HashMap;

public class UploadImgServicePicAdd extends SunflowerAPI {

    public String default_pic;
    public String file_path;

    public UploadImgServicePicAdd(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("name" , "default_pic");
        params.put("default_pic" , new File(default_pic));
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=upload_img&op=service_pic_add";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject object = JSON.parseObject(result);
        // file_path stays null if the reply has no such key.
        file_path = object.getString("file_path");
        return true;
    }
}

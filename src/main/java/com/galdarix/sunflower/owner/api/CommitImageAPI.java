/*
 * Uploads an image file and stores the server path from the reply in file_path.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.io.File;
import java.util.HashMap;

public class CommitImageAPI extends SunflowerAPI {

    public CommitImageAPI(Context context) {
        super(context);
    }

    public String default_pic;
    public String file_path;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Sends the literal text default_pic under the name key, next to a File object under the
        // default_pic key.
        params.put("name", "default_pic");
        // default_pic must be set before parameters are built, because the File constructor
        // rejects a null path.
        params.put("default_pic", new File(default_pic));

        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=upload_img&op=wy_pic_add";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        JSONObject jsonObject = JSON.parseObject(response);
        // The reply must be a JSON object; if it has no file_path key, fastjson returns null here.
        file_path = jsonObject.getString("file_path");
        return true;
    }

}

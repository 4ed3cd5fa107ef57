/*
 * Uploads one local image to the wy_message endpoint. getParams adds a File built from file_path
 * under the key default_pic, plus a name entry holding that key. The reply is parsed into
 * imageCommit.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.main.model.StewardImageCommit;

import java.io.File;
import java.util.HashMap;

/**
 * 管家提交图片
 */

public class StewardCommitImageAPI extends SunflowerAPI {
    public String file_path;
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("name", "default_pic");
        // file_path must be non-null, since the java.io.File constructor throws
        // NullPointerException on null.
        params.put("default_pic", new File(file_path));
    }
    public StewardCommitImageAPI(Context context) {
        super(context);
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_message&op=wyPostFiles";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        imageCommit = JSON.parseObject(json, StewardImageCommit.class);
        return true;
    }
    /**
     * Stays null until a reply has been parsed.
     */
    public StewardImageCommit imageCommit;
}

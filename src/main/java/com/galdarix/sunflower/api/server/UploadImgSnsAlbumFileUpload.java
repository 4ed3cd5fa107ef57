/*
 * Uploads a local image to the sns_album file_upload endpoint and reads back the stored file's
 * name and URL. default_pic holds the local path, and getParams sends it as a File under the key
 * "file", along with a name entry set to "file".
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.io.File;
import java.util.HashMap;

public class UploadImgSnsAlbumFileUpload extends SunflowerAPI {

    public String default_pic;

    public UploadImgSnsAlbumFileUpload(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("name","file");
        params.put("file", new File(default_pic));
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=sns_album&op=file_upload";
    }

    /**
     * file_name and file_url are filled only by analysisOutput, so they stay null until a reply
     * has been parsed.
     */
    public String file_name;
    public String file_url;

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        file_name = jsonObject.getString("file_name");
        file_url = jsonObject.getString("file_url");
        return true;
    }
}

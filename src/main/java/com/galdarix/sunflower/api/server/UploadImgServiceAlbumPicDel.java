/*
 * Asks the server to delete one picture from a store's service album. The caller-set id and
 * store_id are sent after the base parameters, and the reply is not read; the result is always
 * true.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class UploadImgServiceAlbumPicDel extends SunflowerAPI {

    public String id;
    public String store_id;

    public UploadImgServiceAlbumPicDel(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("id", id);
        params.put("store_id", store_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=upload_img&op=service_album_pic_del";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}

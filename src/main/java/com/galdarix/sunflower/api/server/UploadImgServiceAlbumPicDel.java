package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

public class UploadImgServiceAlbumPicDel extends SunflowerAPI {

    public String id;
    public String store_id;

    public UploadImgServiceAlbumPicDel(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=upload_img&op=service_album_pic_del";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        // This always returns false, unlike the other calls here, which return true.
        return false;
    }
}

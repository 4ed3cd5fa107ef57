/*
 * Uploads one image file: the caller sets file_path, getParams puts the file under the default_pic
 * key, and analysisOutput parses the JSON reply into imageCommit for the caller to read.
 */
package com.netease.nim.uikit.business.copypage.Api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NeighborhoodCircle.SunflowerAPI;
import com.netease.nim.uikit.business.copypage.bean.StewardImageCommit;

import java.io.File;
import java.util.HashMap;

/*
添加图片
 */
public class StewardCommitImageAPI extends SunflowerAPI{
     public StewardImageCommit imageCommit;
     public String file_path;


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("name" , "default_pic");
        // file_path must be set before the request is built, since new File(null) throws a
        // NullPointerException.
        params.put("default_pic",new File(file_path));
    }

    public StewardCommitImageAPI(Context context) {
        super(context);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_message&op=wyPostFiles";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        imageCommit= JSON.parseObject(result,StewardImageCommit.class);
        return true;
    }
}

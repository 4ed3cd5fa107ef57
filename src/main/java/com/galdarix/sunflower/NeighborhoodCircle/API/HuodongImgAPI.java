/*
 * Uploads one image file to the wy_activity wyPostFiles operation under the key note_file1 and
 * ignores the reply text.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.io.File;
import java.util.HashMap;

/**
 * 活动功能 - 发布活动正在发送图片，共一张
 */
public class HuodongImgAPI extends SunflowerAPI{
    // 图片文件
    public File note_file1;

    public HuodongImgAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyPostFiles";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The File object itself, not a path string, goes into the map; an unset file goes in as
        // null.
        params.put("note_file1", note_file1);
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}

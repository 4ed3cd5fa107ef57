/*
 * Asks the wy_face_recognition endpoint whether face verification is enabled for a project,
 * sending project_id after the base parameters. analysisOutput reports success without reading the
 * reply, so no result is kept on this object.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 查询人脸验证是否开启
 */

public class FaceYanZhengApi extends SunflowerAPI {
    /**
     * Must be set before the request is built; getParams copies it into the map as is.
     */
    public String project_id;
    public FaceYanZhengApi(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
    params.put("project_id",project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_face_recognition&op=wyGetIfOpenFace";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }
}

/*
 * Requests one face record's detail by f_id from the face-recognition endpoint; the response is
 * only logged and always counts as success.
 */
package com.galdarix.sunflower.Mineface.api;

import android.content.Context;
import android.util.Log;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class FaceDetailApi extends SunflowerAPI {

    public FaceDetailApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // f_id is read here, so it must be assigned before the parameters are gathered.
        params.put("f_id",f_id);

    }

    public String f_id;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_face_recognition&op=wyGetFaceDetail";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        Log.e("facedetail",result);
        return true;
    }
}

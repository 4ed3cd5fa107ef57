/*
 * Submits a face record: the five public string fields are copied into the request parameters
 * alongside the base class's own, and the response body is not examined.
 */
package com.galdarix.sunflower.Mineface.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class FacePostApi extends SunflowerAPI {


    public FacePostApi(Context context) {
        super(context);
    }
    public String face_list;
    public String room_id;
    public String row_id;
    public String id;
    public String project_id;
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The fields are read only at this point, so all five must be set first; any left unset
        // are put as null values.
        params.put("face_list",face_list);
        params.put("room_id",room_id);
        params.put("row_id",row_id);
        params.put("id",id);
        params.put("project_id",project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_face_recognition&op=wyPostSubFace0204bak";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Success is reported for any response the base class passes in.
        return true;
    }
}

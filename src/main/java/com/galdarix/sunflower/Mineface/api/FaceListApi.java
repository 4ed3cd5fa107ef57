/*
 * Fetches a paged list of face submissions and parses the JSON array into FaceListBean objects,
 * stored in faceListBeans for the caller to read.
 */
package com.galdarix.sunflower.Mineface.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.Mineface.bean.FaceListBean;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.List;

public class FaceListApi extends SunflowerPagingAPI {

    public FaceListApi(Context context) {
        super(context);
}

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_face_recognition&op=wyGetFaceList";
    }

    public List<FaceListBean> faceListBeans;

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // A parse failure is thrown out of this method rather than returned as false.
        faceListBeans = JSON.parseArray(result, FaceListBean.class);
        return true;
    }
}

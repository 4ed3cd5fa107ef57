/*
 * Submits one clock-in record. The caller fills the public fields, including the photo file and
 * coordinates, getParams sends them along with the base parameters, and any reply counts as
 * success.
 */
package com.galdarix.sunflower.api.zhiye;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.io.File;
import java.util.HashMap;

public class SignInAPI extends SunflowerAPI{
    public File file;
    public String fileName, cusAppId, positionName, isSelf, clockType;
    public double longitude, latitude;

    public SignInAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The base parameters are added first, so if the base writes any of these same keys, the
        // values put below replace them.
        super.getParams(params);
        params.put("file", file);
        params.put("fileName", fileName);
        params.put("cusAppId", cusAppId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("positionName", positionName);
        params.put("isSelf", isSelf);
        params.put("clockType", clockType);
    }

    @Override
    protected String getURL() {
        return "/sales/appMarketClock/appMarketClockAction!addRecord.do";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}

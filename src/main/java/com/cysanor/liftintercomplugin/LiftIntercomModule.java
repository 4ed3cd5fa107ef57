/*
 * Exposes one JS-callable method that opens ExoPlayerActivity for an estate and a device. It runs
 * off the UI thread, reads estateId and deviceCode from the options object and passes them as
 * intent extras. Nothing starts when the instance context is not an Activity, and the callback is
 * never invoked.
 */
package com.cysanor.liftintercomplugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class LiftIntercomModule extends WXModule {
    static final String TAG = "LiftIntercomModule";
    private Context context;

    @JSMethod(uiThread = false)
    @SuppressLint("LongLogTag")
    public void startViewWithVideoID(JSONObject options, JSCallback callback) {
        Log.e(TAG, "start video call: ");
        context = mWXSDKInstance.getContext();
        String estateId = options.getString("estateId");
        String deviceCode = options.getString("deviceCode");
        Log.e(TAG, "estateId  = " + estateId + "    deviceCode:" + deviceCode);
        // instanceof already rejects null, so only an Activity context launches the player.
        if (context != null && context instanceof Activity) {
            final Intent intent = new Intent(context, ExoPlayerActivity.class);
            intent.putExtra("estateId", estateId);
            intent.putExtra("deviceCode", deviceCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}

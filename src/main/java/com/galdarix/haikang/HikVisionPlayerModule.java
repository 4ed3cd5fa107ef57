/*
 * Gives Weex scripts a playVideo method that takes a JSON object with "rtspURL" and opens
 * HKPreviewActivity on that stream. The method runs off the UI thread, so it posts the URL to a
 * main-looper Handler, which starts the activity from the main thread.
 */
package com.galdarix.haikang;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.lang.ref.WeakReference;

public class HikVisionPlayerModule extends WXModule {

    /**
     * The Handler holds the module only weakly, so a pending message does not keep a discarded
     * module alive; if the module is gone, the message is dropped.
     */
    private HikVisionPlayerHandler mHandler = new HikVisionPlayerHandler(this);

    private void playVideo(String rtspURL) {
        // The activity is started only when the Weex instance's context is an Activity; otherwise
        // the call does nothing.
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity) {
            // 启动播放
            Intent intent = new Intent(mWXSDKInstance.getContext(), HKPreviewActivity.class);
            intent.putExtra("rtspURL", rtspURL);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }

    private static class HikVisionPlayerHandler extends Handler {
        private WeakReference<HikVisionPlayerModule> weakReference;

        public HikVisionPlayerHandler(HikVisionPlayerModule module) {
            super(Looper.getMainLooper());
            this.weakReference = new WeakReference<>(module);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HikVisionPlayerModule module = weakReference.get();
            if (module != null) {
                module.playVideo((String) msg.obj);
            }
        }
    }

    @JSMethod(uiThread = false)
    public void playVideo(JSONObject params) {
        if (params != null) {
            String rtspURL = params.getString("rtspURL");
            // Null params or a missing or empty URL return without posting anything.
            if (TextUtils.isEmpty(rtspURL)) return;
            Message message = Message.obtain();
            message.obj = rtspURL;
            mHandler.sendMessage(message);
        }
    }
}

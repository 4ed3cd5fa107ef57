/*
 * Activity that receives WeChat OpenSDK request and response events through IWXAPIEventHandler.
 * Incoming requests are ignored, and each response only shows a short toast.
 */
package com.cysanor.kjtpayplugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.ref.WeakReference;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "MicroMsg.WXEntryActivity";
    private IWXAPI api;
    private MyHandler handler;

    /**
     * Holds the activity through a WeakReference, so pending messages do not keep it alive.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity wxEntryActivity) {
            wxEntryActivityWeakReference = new WeakReference<>(wxEntryActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = 0;

        // The toast always begins with 0 followed by the response type, e.g. "0, type=N"; the
        // response's own error code is not read.
        Toast.makeText(this, String.valueOf(result) + ", type=" + baseResp.getType(), Toast.LENGTH_SHORT).show();
    }
}

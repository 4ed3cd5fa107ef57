/*
 * Weex module exposing two JS-callable methods that place a SIP video call through EasyLinphone
 * and open DinaikeVideoActivity. startDinaike stores the JS callback and, only when the Weex
 * context is an Activity, posts a message to a main-looper Handler. That handler calls
 * startActivity, which dials a fixed account and returns the screen's result to the callback.
 * startDinaikeWithUid dials the number passed from JS, opens the screen in a new task with the
 * call details as extras, and replies at once. mCallback is shared, so the latest call's callback
 * receives results.
 */
package com.cysanor.dinaikeplugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.duoduplugin.activitystarter.ActivityStarter;
import com.cysanor.duoduplugin.activitystarter.OnResultListener;
import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;
import com.cysanor.dinaikeplugin.easyphone.service.LinphoneService;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.lang.ref.WeakReference;

public class DiNaiKeModule extends WXModule {

    private JSCallback mCallback;

    static final String TAG = "Linphone【DiNaiKeModule】";

    private Context context;

    private DinaikeModuleHandler mHandler = new DinaikeModuleHandler(this);

    /**
     * Holds the module through a WeakReference so a pending message does not keep it alive; if the
     * module has been collected, the message is dropped.
     */
    private static class DinaikeModuleHandler extends Handler {

        private WeakReference<DiNaiKeModule> weakReference;

        public DinaikeModuleHandler(DiNaiKeModule diNaiKeModule) {
            // Bound to the main looper, so startActivity runs on the UI thread whichever thread
            // sends the message.
            super(Looper.getMainLooper());
            this.weakReference = new WeakReference<>(diNaiKeModule);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DiNaiKeModule diNaiKeModule = this.weakReference.get();
            if (diNaiKeModule != null) {
                diNaiKeModule.startActivity();
            }
        }
    }

    /**
     * 由js调用，在主线程中打开视频通话页面
     * @param object js传的参数
     */
    @JSMethod(uiThread = true)
    public void startDinaike(JSONObject object, JSCallback jsCallback) {
        Log.e("DiNaiKeModule", "startRecognize: ");
        mCallback = jsCallback;
        context = mWXSDKInstance.getContext();
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() != null) {
            if (mWXSDKInstance.getContext() instanceof Activity) {
                // The message content is unused; any message triggers startActivity.
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    private void startActivity() {
        Log.i("DiNaiKeModule", "startRecognize: " + Thread.currentThread().getName());
        // callto
        String sipAccount = "1019902";
        EasyLinphone.callTo(sipAccount, true);
        // The cast relies on startDinaike having checked that the context is an Activity before
        // posting.
        Intent intent = new Intent(mWXSDKInstance.getContext(), DinaikeVideoActivity.class);
        ActivityStarter.with((Activity) mWXSDKInstance.getContext())
                .setIntent(intent)
                .startActivity(new OnResultListener() {
                    @Override
                    public void onActivityResult(int i, Intent intent) {
                        Log.i("DiNaiKeModule", "onActivityResult: " + Thread.currentThread().getName());
                        //通过判断i（result code）来判断中是否获取到值
                        if (i == Activity.RESULT_OK) {
                            // code defaults to -1 when the result carries none, and image is added
                            // only for code 0, e.g. a code of 2 yields just {"code":2}. Results
                            // other than RESULT_OK never reach JS.
                            int code = intent.getIntExtra("code", -1);
                            String image = intent.getStringExtra("image");
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", code);
                            if (code == 0) {
                                jsonObject.put("image", image);
                            }
                            if (mCallback != null) {
                                mCallback.invoke(jsonObject);
                            }
                        }
                    }
                });
    }

    /**
     * 来电启动视频通话窗口
     * @param object
     */
    @JSMethod(uiThread = true)
    @SuppressLint("LongLogTag")
    public void startDinaikeWithUid(JSONObject object, JSCallback jsCallback) {
        Log.e("DiNaiKeModule", "start door call2: ");
        try {
            mCallback = jsCallback;
            context = mWXSDKInstance.getContext();
            String devUid = object.getString("uid");
            String sipNum = object.getString("sip_number");
            String exmqMessageID = object.getString("exmq_uid");
            // A null or empty sip_number is only logged; the JS callback is not invoked.
            if (sipNum == null || sipNum.equals("")) {
                Log.i(TAG, "startDinaikeWithUid: invalid sip number");
            } else {
                Log.i(TAG, "startDinaikeWithUid: callto sip=" + sipNum);
                Log.i(TAG, "startDinaikeWithUid: uid=" + devUid);
                Log.i(TAG, "startDinaikeWithUid: exmqUid=" + exmqMessageID);
                // When the call service is not ready, a toast is shown and the method returns
                // without replying to JS.
                if (!LinphoneService.isReady()) {
                    Toast.makeText(context, "语音服务初始化失败，请重启APP后尝试呼叫！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mWXSDKInstance != null && mWXSDKInstance.getContext() != null) {
                    if (mWXSDKInstance.getContext() instanceof Activity) {
                        Log.i(TAG, "startDinaikeWithUid: make call to sip = " + sipNum);
                        // callto
                        EasyLinphone.callTo(sipNum, true);
                        Intent intent = new Intent(mWXSDKInstance.getContext(), DinaikeVideoActivity.class);
                        intent.putExtra("uid", devUid);
                        intent.putExtra("sip_number", sipNum);
                        intent.putExtra("exmq_uid", exmqMessageID);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                // Reached whenever the service was ready, so "success" is sent even if the context
                // was not an Activity and no call was placed.
                if (mCallback != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("res", "success");
                    mCallback.invoke(jsonObject);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing argument object, is printed and leaves JS without a
            // reply.
            e.printStackTrace();
        }
    }
}

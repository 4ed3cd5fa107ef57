/*
 * Weex module exposing two JS methods. startDuodu saves the callback and context, and if the
 * instance context is an Activity, posts a message to a main-looper handler. The handler then
 * opens DuoduCallActivity in a new task. sleepCalcNum runs off the UI thread, waits three seconds,
 * and returns the sum of num1 and num2.
 */
package com.cysanor.duoduplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.duoduplugin.ui.DuoduCallActivity;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.lang.ref.WeakReference;

public class DuoduModule extends WXModule {

  static final String TAG = "DuoduModule";

  private Context context;

  private JSCallback mCallback;

  private DuoduModuleHandler mHandler = new DuoduModuleHandler(this);

  /**
   * The module is held weakly, so a pending message does not keep it alive. If the module has been
   * collected, the message is dropped.
   */
  private static class DuoduModuleHandler extends Handler {
    private WeakReference<DuoduModule> weakReference;

    public DuoduModuleHandler(DuoduModule module) {
      // The main looper makes startActivity run on the main thread.
      super(Looper.getMainLooper());
      weakReference = new WeakReference<DuoduModule>(module);
    }

    @Override
    public void handleMessage(Message msg) {
      // The message code is ignored, so any message starts the activity.
      super.handleMessage(msg);
      DuoduModule duoduModule = weakReference.get();
      if (duoduModule != null) {
        duoduModule.startActivity();
      }
    }
  };

  private void startActivity() {
    Log.i(TAG, "startRecognize: " + Thread.currentThread().getName());
    // The intent uses the instance context, but it is launched through the context field, which is
    // set by startDuodu.
    Intent intent = new Intent(mWXSDKInstance.getContext(), DuoduCallActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @JSMethod(uiThread = true)
  public void startDuodu(JSONObject params, JSCallback callback) {
    Log.e(TAG, "start duodu: ");
    mCallback = callback;
    context = mWXSDKInstance.getContext();
    // A non-Activity context saves the callback but launches nothing.
    if (mWXSDKInstance != null && mWXSDKInstance.getContext() != null
        && mWXSDKInstance.getContext() instanceof Activity) {
      mHandler.sendEmptyMessage(1);
    }
  }

  //多线程中使用耗时操作
  @JSMethod(uiThread = false)
  public void sleepCalcNum(JSONObject params, JSCallback callback) {
    Log.e(TAG, "调用了sleepCalcNum方法,睡眠3秒，两个数字相加");
    try {
      // An interrupt cuts the wait short, but the sum is still computed.
      Thread.sleep(3000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    // A missing key gives null, and the addition then throws, so the callback is never invoked.
    // For example, num1=2 and num2=3 returns {"res":5}.
    Integer num1 = params.getInteger("num1");
    Integer num2 = params.getInteger("num2");
    final Integer res = num1 + num2;
    JSONObject json = new JSONObject();
    json.put("res", res);
    callback.invoke(json);
  }

}

/*
 * Starts the SDK during application creation, then finishes setup on a background thread. init
 * runs synchronously first so that getJalneLixApi is set before the thread checks it. After a
 * three-second wait, the thread starts user login from the saved phone number and registers the
 * call-state receiver.
 */
package com.cysanor.duoduplugin;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import io.dcloud.weex.AppHookProxy;

public class AppDuoduProxy  implements AppHookProxy {
  static final String TAG = "AppDuoduProxy";
  private Context context;
  @Override
  public void onCreate(Application application) {
    com.cysanor.duoduplugin.DuoDuHelper.init(application);
    this.context = application.getApplicationContext();
    Log.i(TAG, "onCreate:------ ");
    new Thread(){
      @Override
      public void run() {
        super.run();
        try {
          Thread.sleep(3000);
          // A null manager skips both user init and receiver registration.
          if (com.cysanor.duoduplugin.DuoDuHelper.getJalneLixApi() != null){
            com.cysanor.duoduplugin.DuoDuHelper.initUserInfoFromSharedpreferences(context, new com.cysanor.duoduplugin.DuoDuHelper.IUserInitListener() {
              @Override
              public void completed() {
                Log.i(TAG, "completed: init user info success");
              }

              @Override
              public void onFailed() {
                Log.i(TAG, "onFailed: init user info failed");
              }
            });
            // This runs right after the asynchronous init starts, without waiting for the
            // listener. So the receiver is registered whether login succeeds, fails, or is skipped
            // for a missing phone number.
            com.cysanor.duoduplugin.DuoDuHelper.registerCallPhoneBroadcast(context);
          }
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }.start();
  }
}

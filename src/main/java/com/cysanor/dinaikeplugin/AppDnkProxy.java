/*
 * Application hook run at app creation: it resets the static isSipLogin flag to false and hands
 * call-engine setup to DinaikeConfig with the application context.
 */
package com.cysanor.dinaikeplugin;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import io.dcloud.weex.AppHookProxy;

public class AppDnkProxy implements AppHookProxy {

    private Context context;
    /**
     * Shared static flag, reset to false on every application start.
     */
    public static Boolean isSipLogin;
    public static final String TAG = "Linphone【AppDnkProxy】";

    @Override
    public void onCreate(Application application) {
        context = application.getApplicationContext();
        isSipLogin = false;
        initEasyLinphone(context);
    }

    @SuppressLint("LongLogTag")
    private void initEasyLinphone(Context context) {
        DinaikeConfig.initLinephoneAndCallback(context);
    }

}

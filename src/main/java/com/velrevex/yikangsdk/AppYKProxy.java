/*
 * Registers an app-start hook that, when the application is created, logs the event and
 * initializes CrashHandler with that application.
 */
package com.velrevex.yikangsdk;

import android.app.Application;
import android.util.Log;

import com.tuzhenlei.crashhandler.CrashHandler;

import io.dcloud.weex.AppHookProxy;

/**
 * 应用启动时的初始化代理
 */
public class AppYKProxy implements AppHookProxy {

    @Override
    public void onCreate(Application application) {
        Log.i("AppYKProxy", "onCreate:------ ");
        //初始化异常捕获
        CrashHandler.getInstance().init(application, true);
    }
}

/*
 * Hands out the process Application without needing a Context. The first time get() runs, it uses
 * reflection to ask the platform's ActivityThread for the current application.
 */
package com.lorreno.demo.gujia.util;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * 单例类(反射获取)
 */
public class ApplicationManager {

    private static Application application;

    public static Application get() {
        if (application == null) {
            synchronized (ApplicationManager.class) {
                if (application == null) {
                    // The constructor only sets the static field; the object itself is thrown
                    // away. If reflection fails, the field stays null, get() returns null, and
                    // each later call tries again.
                    new ApplicationManager();
                }
            }
        }
        return application;
    }

    private ApplicationManager() {
        super();
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            if (activityThread == null) return;
            Method method = activityThread.getMethod("currentActivityThread");
            if (method == null) return;
            method.setAccessible(true);
            Object o = method.invoke(null);
            Method app = o.getClass().getMethod("getApplication");
            if (app == null) return;
            application = (Application) app.invoke(o);
        } catch (Throwable throwable) {
            // Reflection failed; application stays null
        }
    }

}

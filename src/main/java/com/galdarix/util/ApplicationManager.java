/*
 * Gets the process's Application object by reflection on android.app.ActivityThread, so callers
 * can reach a Context without being handed one. get() uses double-checked locking around creating
 * a throwaway instance, whose constructor fills the static field as a side effect.
 */
package com.galdarix.util;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * Description: 摆脱平时调用各种系统组件需要传入 Context 的弊端，解决方法是，创建一个全局静态 Context
 */

public class ApplicationManager {

    private static Application application;

    public static Application get() {
        // Every failure inside the constructor is swallowed, so get() returns null when the lookup
        // fails and tries the reflection again on the next call.
        if (application == null) {
            synchronized (ApplicationManager.class) {
                if (application == null) {
                    new ApplicationManager();
                }
            }
        }
        return application;
    }

    private ApplicationManager() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            if (activityThreadClass == null) return;
            Method activityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            if (activityThreadMethod == null) return;
            activityThreadMethod.setAccessible(true);
            Object activityThread = activityThreadMethod.invoke(null);
            Method getApplicationMethod = activityThread.getClass().getMethod("getApplication");
            if (getApplicationMethod == null) return;
            // The instance itself is discarded; only this static assignment matters.
            application = (Application) getApplicationMethod.invoke(activityThread);
        } catch (Throwable ignored) {

        }
    }
}

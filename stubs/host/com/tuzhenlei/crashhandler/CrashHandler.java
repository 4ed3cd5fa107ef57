/*
 * Stand-in for the crash-capture library (not served): logs an uncaught exception and hands it on
 * to the handler that was in place before.
 */
package com.tuzhenlei.crashhandler;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;
    private boolean logged;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean log) {
        this.logged = log;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (logged) {
            Log.e("CrashHandler", "uncaught in " + thread.getName(), error);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}

/*
 * Static holders for the IM code; clear() resets the account only and leaves the context set.
 */
package com.galdarix.sunflower.chat.event;

import android.content.Context;

/**
 * The IM account of this process and the application context the IM code reads it with.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeping the application context means an Activity passed in is not kept alive.
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void clear() {
        account = null;
    }
}

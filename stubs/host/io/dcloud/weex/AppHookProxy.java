/*
 * Stand-in for uni-app's AppHookProxy: a plug-in's hook that the host's application calls once at
 * start (the "hooksClass" of its entry in assets/dcloud_uniplugins.json).
 */
package io.dcloud.weex;

import android.app.Application;

public interface AppHookProxy {

    void onCreate(Application application);
}

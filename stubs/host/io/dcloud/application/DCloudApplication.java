/*
 * Stand-in for the uni-app runtime's application: at start it runs the hooks the plug-ins list in
 * assets/dcloud_uniplugins.json (see io.dcloud.UniPlugins) and starts the runtime's push (Getui).
 */
package io.dcloud.application;

import android.app.Application;

import com.igexin.sdk.PushManager;

import io.dcloud.UniPlugins;

public class DCloudApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UniPlugins.runHooks(this);
        PushManager.getInstance().initialize(this);
    }
}

/*
 * Stand-in for Weex's WXSDKInstance (the uni-app runtime is the host, not served): the page
 * instance a module belongs to, which hands it its Android context.
 */
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {

    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

/*
 * Stand-in for Weex's WXModule: the base of a native module; the host sets the instance
 * before calling the module's @JSMethod methods, and passes the page's lifecycle on to it.
 */
package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {

    public WXSDKInstance mWXSDKInstance;

    public void onActivityCreate() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onActivityDestroy() {
    }
}

/*
 * Gives the chat kit a server client base that only passes the context on to SunflowerAPI.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

/**
 * The chat kit's calls to the app's server: the same host, key and answers as the app's own.
 */
public abstract class UIKitAPI extends SunflowerAPI {

    public UIKitAPI(Context context) {
        super(context);
    }
}

/*
 * Reads the package name from the SystemParm singleton on every call rather than caching it.
 */
package com.jalnelix.sdk;

import com.jalnelix.sdk.systemrom.SystemParm;

/** Values the SDK sends with its requests. */
public class Contants {

    /** The app's package, which the backend checks with the app id when it issues a token. */
    public static String getPackageName() {
        return SystemParm.instance().getPackage();
    }
}

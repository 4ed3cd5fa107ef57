/*
 * Joins the SystemParm facts into one semicolon-separated header value.
 */
package com.jalnelix.utils;

import com.jalnelix.sdk.systemrom.SystemParm;

public class SystemUtil {

    /**
     * The "jalnelix-system" header: platform, system and SDK versions, app package and version,
     * and whether the answers may come encrypted.
     */
    public static String getJalnelixSystem(boolean isDecrypt) {
        // For example "android;13;2.0.0;com.example.app;1.4;1"; before SystemParm.init the package
        // and version print as "null".
        SystemParm parm = SystemParm.instance();
        return "android;" + parm.getSystemVersion() + ";" + parm.getSDKVersionName() + ";"
                + parm.getPackage() + ";" + parm.getVersionName() + ";" + (isDecrypt ? 1 : 0);
    }
}

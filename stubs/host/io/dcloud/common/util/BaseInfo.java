/*
 * Stand-in for the uni-app runtime's start settings: the app to boot and whether the runtime syncs
 * a debug build. This host ships no control file, so parseControl keeps the defaults.
 */
package io.dcloud.common.util;

public final class BaseInfo {

    public static String sDefaultBootApp = "";
    public static boolean SyncDebug = false;

    private BaseInfo() {
    }

    public static void parseControl() {
    }
}

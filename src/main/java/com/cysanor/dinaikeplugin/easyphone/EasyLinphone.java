/*
 * Process-wide static state of the door SIP phone: the account and server the modules set, a login
 * flag, and the last number called with its video flag. Login succeeds only while a non-empty
 * username is held. Logout clears the account, so a later login needs setAccount first.
 */
package com.cysanor.dinaikeplugin.easyphone;

import android.content.Context;

/**
 * Plain stand-in for the door SIP phone (a device and its server, not rebuilt): keeps the account,
 * the server and the login and call state that the modules set and read.
 */
public class EasyLinphone {

    private static String username;
    private static String password;
    private static String serverIP;
    private static boolean loggedIn;
    private static String lastCall;
    private static boolean lastCallVideo;

    public static void setAccount(String username, String password) {
        EasyLinphone.username = username;
        EasyLinphone.password = password;
    }

    public static void setServerIP(String serverIP) {
        EasyLinphone.serverIP = serverIP;
    }

    /** Logs in with the account set; without one nothing is logged in. */
    public static void login() {
        loggedIn = username != null && !username.isEmpty();
    }

    public static void logout(Context context) {
        loggedIn = false;
        username = null;
        password = null;
    }

    public static String getUsername() {
        // Hides the username until login, so LinphoneUtils matches only a logged-in account.
        return loggedIn ? username : null;
    }

    public static void callTo(String sipAccount, boolean isVideoCall) {
        lastCall = sipAccount;
        lastCallVideo = isVideoCall;
    }

    /**
     * DinaikeVideoActivity shows this when its intent has no number.
     */
    public static String getLastCall() {
        return lastCall;
    }

    public static boolean isLastCallVideo() {
        return lastCallVideo;
    }
}

/*
 * Stores and reads the IM account and token in the private "Nim" preferences file. Every call goes
 * through DemoCache's context, so that context must be set before first use; a missing value reads
 * as null.
 */
package main.java.com.netease.nim.chatroom.demo.im.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The IM account and token, kept for the next start. */
public class AuthPreferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        // apply writes to disk in the background, but a read made right after already sees the new
        // value.
        shared().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        return shared().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        shared().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return shared().getString(KEY_USER_TOKEN, null);
    }

    private static SharedPreferences shared() {
        return DemoCache.getContext().getSharedPreferences("Nim", Context.MODE_PRIVATE);
    }
}

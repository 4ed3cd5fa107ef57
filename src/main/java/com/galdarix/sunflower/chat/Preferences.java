/*
 * Writes the IM login account and token to a private preferences file, each with its own apply(),
 * which saves in the background.
 */
package com.galdarix.sunflower.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdarix.sunflower.SunflowerApplication;

/** The IM account and token of the last login, kept for the next start. */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        shared().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static void saveUserToken(String token) {
        shared().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    private static SharedPreferences shared() {
        // Needs SunflowerApplication.onCreate to have run, since it reads that class's static
        // context.
        return SunflowerApplication.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}

/*
 * The parsers and JSON readers absorb bad input: parsers return the fallback, readers give null,
 * zero or an empty string for a missing key or a null object, and unparseable JSON becomes an
 * empty object.
 */
package com.jalnelix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The SDK's small helpers: number parsing with a fallback, JSON reads that return a default, dates, broadcasts. */
public class Utils {

    public static double asDouble(String value, double fallback) {
        // Catching RuntimeException covers both the NumberFormatException of bad text and the
        // NullPointerException that parseDouble throws for null.
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static float asFloat(String value, float fallback) {
        try {
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * parseInt does not trim, so asInt(" 5", -1) is -1 while asDouble(" 5", 0) is 5.0; "12a" gives
     * the fallback in all three.
     */
    public static int asInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The SSID as WifiInfo.getSSID() gives it: in double quotes. */
    public static String convertToQuotedString(String ssid) {
        // null becomes a pair of quotes, a name already in quotes is kept, Door comes back as
        // "Door", and a lone quote character gets wrapped.
        if (ssid == null) return "\"\"";
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) return ssid;
        return "\"" + ssid + "\"";
    }

    public static String dateFormat(long millis, String pattern) {
        // A new formatter per call, as SimpleDateFormat instances are not thread-safe to share.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A meta-data value of the application in the manifest, or null. */
    public static String getConfigString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || metaData.get(key) == null) return null;
            // Uses String.valueOf because a manifest value that looks like a number is stored in
            // the bundle as a number, not a string.
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static JSONObject toJSON(String json) {
        // Never returns null: empty or unparseable text yields an empty object.
        if (TextUtils.isEmpty(json)) return new JSONObject();
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static Object getObject(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }

    public static String getJsonString(JSONObject json, String key) {
        return getString(json, key);
    }

    public static int getInt(JSONObject json, String key) {
        // Missing or non-numeric values give 0, as does a null object.
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static int getJsonInt(JSONObject json, String key) {
        return getInt(json, key);
    }

    public static double getDouble(JSONObject json, String key) {
        return json == null ? 0 : json.optDouble(key, 0);
    }

    public static void putJsonValue(JSONObject json, String key, String value) {
        try {
            // json must not be null; only JSONException is caught and printed.
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Sends the broadcast to this app only. */
    public static void sendBroadcast(Context context, Intent intent) {
        // An explicit component, like the one SipRegisterListener sets, is left as it is; an
        // implicit intent is limited to this app's package.
        if (intent.getComponent() == null) intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}

/*
 * Wraps an Android SharedPreferences file behind typed read and write calls, and each write is
 * committed asynchronously with apply(). The one-argument with() keeps one shared instance bound
 * to a file named after the package, while the filename variants build a fresh wrapper on every
 * call. Doubles are stored as their raw 64-bit pattern through the long methods. String sets
 * either go to the platform set API or are spread over an indexed key family: a "key_length" count
 * plus "key[0]", "key[1]" and so on, which getOrderedStringSet and remove read back in the same
 * layout.
 */
package com.galdarix.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

public class Prefs {

    /**
     * Suffix appended to a set's base key to name the entry that holds its element count.
     */
    private static final String LENGTH = "_length";
    private static final String DEFAULT_STRING_VALUE = "";
    /**
     * Returned by the one-argument int reader when the key is absent, so a stored -1 can't be told
     * apart from a missing key.
     */
    private static final int DEFAULT_INT_VALUE = -1;
    private static final double DEFAULT_DOUBLE_VALUE = -1;
    private static final float DEFAULT_FLOAT_VALUE = -1;
    private static final long DEFAULT_LONG_VALUE = -1;
    private static final boolean DEFAULT_BOOLEAN_VALUE = false;

    private SharedPreferences sharedPreferences;

    /**
     * Built by the first with(context) call and reused by later calls, whatever context they pass.
     */
    private static Prefs prefsInstance;

    private Prefs(@NonNull Context context) {
        Log.i("Prefs", "Prefs= " + context.getPackageName());
        // Opens a private file named after the package plus "_preferences", for example
        // "com.example_preferences".
        sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private Prefs(@NonNull Context context, @NonNull String filename) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    public static Prefs with(@NonNull Context context) {
        if (prefsInstance == null) {
            prefsInstance = new Prefs(context);
        }
        return prefsInstance;
    }

    public static Prefs with(@NonNull Context context, boolean reset) {
        // With reset true the instance is rebuilt, and later with(context) calls get the new one.
        if (reset || prefsInstance == null) {
            prefsInstance = new Prefs(context);
        }
        return prefsInstance;
    }

    public static Prefs with(@NonNull Context context, @NonNull String filename) {
        // Not cached, so each call opens the named file through a new wrapper.
        return new Prefs(context, filename);
    }

    public static Prefs with(@NonNull Context context, @NonNull String filename, boolean reset) {
        return new Prefs(context, filename);
    }

    public String read(String key) {
        return sharedPreferences.getString(key, DEFAULT_STRING_VALUE);
    }

    public String read(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void write(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public int readInt(String key) {
        return sharedPreferences.getInt(key, DEFAULT_INT_VALUE);
    }

    public int readInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void writeInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public double readDouble(String key) {
        // The key is checked first because readLong would return -1 for a missing key, and those
        // bits decode as NaN rather than the default.
        if (!contains(key))
            return DEFAULT_DOUBLE_VALUE;
        return Double.longBitsToDouble(readLong(key));
    }

    public double readDouble(String key, double defaultValue) {
        if (!contains(key))
            return defaultValue;
        return Double.longBitsToDouble(readLong(key));
    }

    public void writeDouble(String key, double value) {
        // SharedPreferences has no double type, so the exact bit pattern is kept in a long; for
        // example, 1.0 is stored as 4607182418800017408.
        writeLong(key, Double.doubleToRawLongBits(value));
    }

    public float readFloat(String key) {
        return sharedPreferences.getFloat(key, DEFAULT_FLOAT_VALUE);
    }

    public float readFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public void writeFloat(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public long readLong(String key) {
        return sharedPreferences.getLong(key, DEFAULT_LONG_VALUE);
    }

    public long readLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void writeLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public boolean readBoolean(String key) {
        return sharedPreferences.getBoolean(key, DEFAULT_BOOLEAN_VALUE);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void writeBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void putStringSet(final String key, final Set<String> v) {
        // Platform string sets need API 11, so older devices fall back to the indexed layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            sharedPreferences.edit().putStringSet(key, v).apply();
        } else {
            putOrderedStringSet(key, v);
        }
    }

    /**
     * Writes the count and then each element under its index, in the set's iteration order.
     */
    public void putOrderedStringSet(final String key, final Set<String> v) {
        final int currentLength;
        // The old count is read before it is overwritten, so leftover element entries can be
        // cleared below.
        if (sharedPreferences.contains(key + LENGTH)) {
            currentLength = readInt(key + LENGTH);
        } else {
            currentLength = 0;
        }

        int i = 0;
        writeInt(key + LENGTH, v.size());
        for (final String s : v) {
            write(key + "[" + i + "]", s);
            i++;
        }

        // For example, a stored set of 5 rewritten with 3 elements writes [0] to [2], then removes
        // [3] and [4].
        while (i < currentLength) {
            remove(key + "[" + i + "]");
            i++;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return sharedPreferences.getStringSet(key, defaultValue);
        } else {
            return getOrderedStringSet(key, defaultValue);
        }
    }

    public Set<String> getOrderedStringSet(final String key, Set<String> defaultValue) {
        // With no count entry the set was never written in this layout, so the caller's default is
        // returned.
        if (!contains(key + LENGTH)) {
            return defaultValue;
        }

        final LinkedHashSet<String> set = new LinkedHashSet<String>();
        final int length = readInt(key + LENGTH);
        // A negative count yields an empty set, not the default.
        if (length >= 0) {
            String s;
            for (int i = 0; i < length; i++) {
                s = read(key + "[" + i + "]");
                set.add(s);
            }
        }
        return set;
    }

    public void remove(final String key) {
        // Clears any indexed set stored under the key as well as the plain entry, so remove serves
        // both layouts.
        if (contains(key + LENGTH)) {
            final int length = readInt(key + LENGTH);
            if (length >= 0) {
                sharedPreferences.edit().remove(key + LENGTH).apply();

                for (int i = 0; i < length; i++) {
                    // Each element removal is its own edit and apply.
                    sharedPreferences.edit().remove(key + "[" + i + "]").apply();
                }
            }
        }
        sharedPreferences.edit().remove(key).apply();
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public void clear() {
        // Empties the whole file, including every set's count and element entries.
        sharedPreferences.edit().clear().apply();
    }
}

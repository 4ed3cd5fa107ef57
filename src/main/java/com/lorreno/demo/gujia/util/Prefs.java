/*
 * Wraps one SharedPreferences file behind a process-wide singleton and offers typed reads and
 * writes with fixed defaults. with() creates the instance on first use and afterwards returns it
 * unchanged unless rebuild is true. Every constructor overwrites the static store, so a rebuild
 * switches the file for all existing Prefs references too. Doubles are kept as their raw long
 * bits. String sets can also be stored as a length entry plus one indexed string entry per item, a
 * form that remove and the ordered readers understand.
 */
package com.lorreno.demo.gujia.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

public class Prefs
{
    private static Prefs prefsInstance;

    /**
     * This is static, so it belongs to whichever instance was built last, not to each instance.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * A missing key reads as false, -1 for numbers, or the empty string, unless the caller passes
     * its own default.
     */
    private static final boolean DEFAULT_BOOLEAN_VALUE = false;

    private static final int DEFAULT_INT_VALUE = -1;

    private static final long DEFAULT_LONG_VALUE = -1L;

    private static final float DEFAULT_FLOAT_VALUE = -1f;

    private static final double DEFAULT_DOUBLE_VALUE = -1d;

    private static final String DEFAULT_STRING_VALUE = "";

    /**
     * Suffix for the entry that holds an ordered set's size; the items live under key[0], key[1]
     * and so on.
     */
    private static final String LENGTH = "_length";

    private Prefs(@NonNull Context context)
    {
        Log.i("Prefs", "Prefs= " + context.getPackageName());
        // The default file is named after the package plus "_preferences".
        sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    private Prefs(@NonNull Context context, @NonNull String name)
    {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Return the instance of Preference.
     *
     * @param context Used for get default shared preferences.
     * @return The instance of preference utils.
     */
    public static Prefs with(@NonNull Context context)
    {
        if (prefsInstance == null)
        {
            prefsInstance = new Prefs(context);
        }
        return prefsInstance;
    }

    /**
     * When rebuild is true, a new instance on the package-named file is always built. When it is
     * false, the current instance is returned, which is null if none exists yet.
     */
    public static Prefs with(@NonNull Context context, boolean rebuild)
    {
        if (rebuild)
        {
            prefsInstance = new Prefs(context);
        }
        return prefsInstance;
    }

    /**
     * Return the instance of Preference.
     *
     * @param context Used for get the named shared preferences.
     * @param name    The name of the shared preferences file.
     * @return The instance of preference utils.
     */
    public static Prefs with(@NonNull Context context, @NonNull String name)
    {
        // Once any instance exists, name is ignored, so the first with() call decides the file;
        // pass rebuild to switch.
        if (prefsInstance == null)
        {
            prefsInstance = new Prefs(context, name);
        }
        return prefsInstance;
    }

    public static Prefs with(@NonNull Context context, @NonNull String name, boolean rebuild)
    {
        if (rebuild)
        {
            prefsInstance = new Prefs(context, name);
        }
        return prefsInstance;
    }

    public String read(String key)
    {
        return sharedPreferences.getString(key, DEFAULT_STRING_VALUE);
    }

    public String read(String key, String defaultValue)
    {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void write(String key, String value)
    {
        // apply changes memory at once and writes to disk in the background, so reads right after
        // see the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public int readInt(String key)
    {
        return sharedPreferences.getInt(key, DEFAULT_INT_VALUE);
    }

    public int readInt(String key, int defaultValue)
    {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void writeInt(String key, int value)
    {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public double readDouble(String key)
    {
        // Checking contains first matters. Without it, a missing key would read as -1L, and
        // decoding -1L as bits gives NaN instead of the default.
        if (!contains(key))
        {
            return DEFAULT_DOUBLE_VALUE;
        }
        else
        {
            long lDouble = readLong(key);
            return Double.longBitsToDouble(lDouble);
        }
    }

    public double readDouble(String key, double defaultValue)
    {
        if (!contains(key))
        {
            return defaultValue;
        }
        else
        {
            long lDouble = readLong(key);
            return Double.longBitsToDouble(lDouble);
        }
    }

    public void writeDouble(String key, double value)
    {
        // Raw bits keep the exact value: 1.0 is stored as the long 4607182418800017408 and read
        // back unchanged.
        writeLong(key, Double.doubleToRawLongBits(value));
    }

    public float readFloat(String key)
    {
        return sharedPreferences.getFloat(key, DEFAULT_FLOAT_VALUE);
    }

    public float readFloat(String key, float defaultValue)
    {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public void writeFloat(String key, float value)
    {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public long readLong(String key)
    {
        return sharedPreferences.getLong(key, DEFAULT_LONG_VALUE);
    }

    public long readLong(String key, long defaultValue)
    {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void writeLong(String key, long value)
    {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public boolean readBoolean(String key)
    {
        return sharedPreferences.getBoolean(key, DEFAULT_BOOLEAN_VALUE);
    }

    public boolean readBoolean(String key, boolean defaultValue)
    {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void writeBoolean(String key, boolean value)
    {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Set a set of String values
     *
     * @param key   The name of the preference to modify
     * @param value The set of new values for the preference
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void putStringSet(String key, Set<String> value)
    {
        // On HONEYCOMB and above the platform's own set is stored, and the ordered entries are
        // used only below it. getStringSet follows the same split, so the two storage forms are
        // not read interchangeably.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            sharedPreferences.edit().putStringSet(key, value).apply();
        }
        else
        {
            putOrderedStringSet(key, value);
        }
    }

    public void putOrderedStringSet(String key, Set<String> value)
    {
        // The old length is read first, so items left over from a longer previous set can be
        // removed after the rewrite.
        int previousSize = 0;
        if (sharedPreferences.contains(key + LENGTH))
        {
            previousSize = readInt(key + LENGTH);
        }
        writeInt(key + LENGTH, value.size());
        int i = 0;
        for (String item : value)
        {
            // For example, when a set of 3 is replaced by {"a", "b"}, this writes key_length 2,
            // key[0] "a" and key[1] "b", and the loop below removes key[2].
            write(key + "[" + i++ + "]", item);
        }
        // in case the set is smaller than before
        for (; i < previousSize; i++)
        {
            remove(key + "[" + i + "]");
        }
    }

    /**
     * Returns the Set of String values.
     *
     * @param key    The name of the preference to retrieve.
     * @param defSet the default value if the preference does not exist.
     * @return the preferences values if they exist, or defSet.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(String key, Set<String> defSet)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            return sharedPreferences.getStringSet(key, defSet);
        }
        else
        {
            return getOrderedStringSet(key, defSet);
        }
    }

    public Set<String> getOrderedStringSet(String key, Set<String> defSet)
    {
        if (contains(key + LENGTH))
        {
            // Items come back in index order. Equal strings collapse into one item, and a missing
            // index reads as the empty string.
            LinkedHashSet<String> result = new LinkedHashSet<>();
            int stringSetLength = readInt(key + LENGTH);

            // A negative stored length gives an empty set, not defSet.
            if (stringSetLength >= 0)
            {
                for (int i = 0; i < stringSetLength; i++)
                {
                    result.add(read(key + "[" + i + "]"));
                }
            }
            return result;
        }
        return defSet;
    }

    public void remove(String key)
    {
        // A length entry marks an ordered set, so its indexed items are removed along with it; a
        // negative length leaves them in place. The plain key itself is removed in every case.
        if (contains(key + LENGTH))
        {
            int stringSetLength = readInt(key + LENGTH);
            if (stringSetLength >= 0)
            {
                sharedPreferences.edit().remove(key + LENGTH).apply();
                for (int i = 0; i < stringSetLength; i++)
                {
                    // Each item is removed with its own edit and apply.
                    sharedPreferences.edit().remove(key + "[" + i + "]").apply();
                }
            }
        }
        sharedPreferences.edit().remove(key).apply();
    }

    public boolean contains(String key)
    {
        return sharedPreferences.contains(key);
    }

    public void clear()
    {
        // Removes every key in the current file, including the ordered-set entries.
        sharedPreferences.edit().clear().apply();
    }

}

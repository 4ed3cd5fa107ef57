/*
 * Returns three android.os.Build values unchanged as strings; nothing is cached or formatted.
 */
package com.galdarix.sunflower.NewMainpackage.Utils;

import android.os.Build;

/**
 * The phone's maker, model and Android version, as the payment log reports them.
 */
public class SystemUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}

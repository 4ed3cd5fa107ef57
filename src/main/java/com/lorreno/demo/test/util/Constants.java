/*
 * Each group is a whole array for one permission request; the location group asks for fine and
 * coarse access together.
 */
package com.lorreno.demo.test.util;

import android.Manifest;

/** Permission groups requested by the device setup flows. */
public class Constants {
    public static final String[] PERMISSIONS_WRITE_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS_LOCATION_REQUEST = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}

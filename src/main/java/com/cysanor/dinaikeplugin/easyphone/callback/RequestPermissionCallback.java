/*
 * Two outcomes of a permission request, granted or denied, each with no data.
 */
package com.cysanor.dinaikeplugin.easyphone.callback;

/** Told whether a permission was granted. */
public interface RequestPermissionCallback {

    void onGranted();

    void onDenied();
}

/*
 * Stand-in for the push SDK's NetworkUtils (Getui's SDK is not served): the state of the active
 * network.
 */
package com.igexin.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
  private static NetworkInfo activeNetwork(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager == null ? null : manager.getActiveNetworkInfo();
  }

  public static boolean isNetworkAvailable(Context context) {
    NetworkInfo info = activeNetwork(context);
    return info != null && info.isConnected();
  }

  public static boolean isNetworkRoaming(Context context) {
    NetworkInfo info = activeNetwork(context);
    return info != null && info.isRoaming();
  }

  public static boolean isWifiConnected(Context context) {
    NetworkInfo info = activeNetwork(context);
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }
}

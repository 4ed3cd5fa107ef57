/*
 * Stand-in for the push SDK's Downloads (Getui's SDK is not served): the address of the downloads
 * table and what its status codes mean. 190 waits to start, 192 runs, 193 waits to retry or is
 * paused, 200-299 succeeded, 400-599 failed (490: cancelled).
 */
package com.igexin.download;

import android.net.Uri;

public final class Downloads {
  /** Set by DownloadProvider.setAuthority; null until the provider or the service names it. */
  public static Uri CONTENT_URI;

  private Downloads() {
  }

  public static boolean isStatusSuccess(int status) {
    return status >= 200 && status < 300;
  }

  public static boolean isStatusCompleted(int status) {
    return (status >= 200 && status < 300) || (status >= 400 && status < 600);
  }
}

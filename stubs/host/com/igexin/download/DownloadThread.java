/*
 * Stand-in for the push SDK's DownloadThread (Getui's SDK is not served): fetches one download's
 * uri over HttpURLConnection into its file, writes its progress and its end state to the
 * downloads table, and stops when the download is paused or deleted.
 */
package com.igexin.download;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadThread extends Thread {
  /** Failures after which a download stops retrying. */
  static final int MAX_RETRIES = 5;
  private static final int PROGRESS_STEP_BYTES = 64 * 1024;

  private final DownloadService service;
  private final DownloadInfo info;

  DownloadThread(DownloadService service, DownloadInfo info) {
    this.service = service;
    this.info = info;
  }

  /** The download's file: the one it names, else its hint, else the uri's last segment. */
  private File targetFile() {
    if (info.mFileName != null) {
      return new File(info.mFileName);
    }
    if (info.mHint != null) {
      return new File(Uri.parse(info.mHint).getPath());
    }
    String name = Uri.parse(info.mUri).getLastPathSegment();
    return new File(service.getFilesDir(), name != null ? name : "download-" + info.mId);
  }

  private boolean isStopped() {
    synchronized (info) {
      return info.mControl == DownloadInfo.CONTROL_PAUSED || info.mStatus == 490;
    }
  }

  private void write(ContentValues values) {
    values.put("lastmod", System.currentTimeMillis());
    service.getContentResolver().update(ContentUris.withAppendedId(Downloads.CONTENT_URI, info.mId), values, null, null);
  }

  @Override
  public void run() {
    ContentValues result = new ContentValues();
    File file = targetFile();
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(info.mUri).openConnection();
      if (info.mCookies != null) {
        connection.setRequestProperty("Cookie", info.mCookies);
      }
      if (info.mUserAgent != null) {
        connection.setRequestProperty("User-Agent", info.mUserAgent);
      }
      if (info.mReferer != null) {
        connection.setRequestProperty("Referer", info.mReferer);
      }
      int code = connection.getResponseCode();
      if (code != HttpURLConnection.HTTP_OK) {
        result.put("status", code >= 400 && code < 600 ? code : 494);
      } else {
        int total = connection.getContentLength();
        ContentValues start = new ContentValues();
        start.put("_data", file.getPath());
        start.put("total_bytes", total);
        start.put("current_bytes", 0);
        start.put("etag", connection.getHeaderField("ETag"));
        if (info.mMimeType == null) {
          start.put("mimetype", connection.getContentType());
        }
        write(start);
        File parent = file.getParentFile();
        if (parent != null) {
          parent.mkdirs();
        }
        int current = 0;
        int reported = 0;
        boolean stopped = false;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = in.read(buffer)) != -1) {
            if (isStopped()) {
              stopped = true;
              break;
            }
            out.write(buffer, 0, read);
            current += read;
            info.mCurrentBytes = current;
            if (current - reported >= PROGRESS_STEP_BYTES) {
              reported = current;
              ContentValues progress = new ContentValues();
              progress.put("current_bytes", current);
              write(progress);
            }
          }
        }
        result.put("current_bytes", current);
        if (stopped) {
          // A paused download starts over when resumed; a deleted one leaves no file.
          file.delete();
          result.put("status", 193);
          result.put("numfailed", 0);
        } else {
          result.put("_data", file.getPath());
          result.put("total_bytes", current);
          result.put("status", 200);
          result.put("numfailed", 0);
        }
      }
    } catch (IOException e) {
      file.delete();
      int failed = info.mNumFailed + 1;
      result.put("numfailed", failed);
      result.put("status", failed < MAX_RETRIES ? 193 : 495);
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
    info.mHasActiveThread = false;
    if (info.mStatus != 490) {
      write(result);
    }
  }
}

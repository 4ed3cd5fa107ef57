/*
 * Stand-in for the push SDK's UpdateThread (Getui's SDK is not served): while updates are asked
 * for, it brings the service's list of downloads in line with the downloads table (both ordered
 * by id), which starts the downloads that may run, and wakes the service again when a failed
 * download is due to retry.
 */
package com.igexin.download;

import android.database.Cursor;

class UpdateThread extends Thread {
  private final DownloadService service;

  UpdateThread(DownloadService service) {
    super("igexin-download-update");
    this.service = service;
  }

  @Override
  public void run() {
    while (true) {
      synchronized (service) {
        if (service.updateThread != this) {
          return;
        }
        if (!service.updateRequested) {
          service.updateThread = null;
          return;
        }
        service.updateRequested = false;
      }
      updatePass();
    }
  }

  private void updatePass() {
    boolean networkAvailable = NetworkUtils.isNetworkAvailable(service);
    boolean roaming = NetworkUtils.isNetworkRoaming(service);
    long now = System.currentTimeMillis();
    Cursor cursor = service.getContentResolver().query(Downloads.CONTENT_URI, null, null, null, "_id");
    if (cursor == null) {
      return;
    }
    try {
      int idColumn = cursor.getColumnIndexOrThrow("_id");
      int index = 0;
      cursor.moveToFirst();
      while (!cursor.isAfterLast() || index < service.downloads.size()) {
        if (cursor.isAfterLast()) {
          service.removeDownload(index);
          continue;
        }
        int rowId = cursor.getInt(idColumn);
        int heldId = index < service.downloads.size()
            ? ((DownloadInfo) service.downloads.get(index)).mId : Integer.MAX_VALUE;
        if (heldId < rowId) {
          service.removeDownload(index);
        } else if (heldId == rowId) {
          service.updateFromCursor(cursor, index, networkAvailable, roaming, now);
          index++;
          cursor.moveToNext();
        } else {
          service.insertFromCursor(cursor, index, networkAvailable, roaming, now);
          index++;
          cursor.moveToNext();
        }
      }
    } finally {
      cursor.close();
    }
    scheduleRetry(now);
  }

  /** Asks the service's handler for a pass when the earliest waiting download is due. */
  private void scheduleRetry(long now) {
    long due = Long.MAX_VALUE;
    for (Object held : service.downloads) {
      DownloadInfo info = (DownloadInfo) held;
      if (info.mStatus == 193 && info.mNumFailed > 0 && !info.mHasActiveThread) {
        due = Math.min(due, info.restartTime());
      }
    }
    service.handler.removeMessages(DownloadHandler.MSG_RETRY);
    if (due != Long.MAX_VALUE) {
      service.handler.sendEmptyMessageDelayed(DownloadHandler.MSG_RETRY, Math.max(0L, due - now));
    }
  }
}

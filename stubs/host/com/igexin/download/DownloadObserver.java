/*
 * Stand-in for the push SDK's DownloadObserver (Getui's SDK is not served): a change in the
 * downloads table asks the service for an update pass.
 */
package com.igexin.download;

import android.database.ContentObserver;

class DownloadObserver extends ContentObserver {
  private final DownloadService service;

  DownloadObserver(DownloadService service) {
    super(null);
    this.service = service;
  }

  @Override
  public void onChange(boolean selfChange) {
    service.startUpdateThread();
  }
}

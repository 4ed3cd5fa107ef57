/*
 * Stand-in for the push SDK's DownloadHandler (Getui's SDK is not served): runs on the main
 * thread and starts the service's update pass that a download waiting to retry is due for.
 */
package com.igexin.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DownloadHandler extends Handler {
  static final int MSG_RETRY = 1;

  private final DownloadService service;

  DownloadHandler(DownloadService service) {
    super(Looper.getMainLooper());
    this.service = service;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == MSG_RETRY) {
      service.startUpdateThread();
    }
  }
}

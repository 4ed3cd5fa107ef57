/*
 * Stand-in for the push SDK's DownloadInfo (Getui's SDK is not served): one row of the downloads
 * table as the service holds it, and when it may start.
 */
package com.igexin.download;

public class DownloadInfo {
  /** The value of the "control" column that pauses a download. */
  static final int CONTROL_PAUSED = 1;
  /** The value of the "visibility" column that shows a notice when the download completes. */
  static final int VISIBILITY_VISIBLE_NOTIFY_COMPLETED = 1;
  /** Wait before the first retry when the server named none; it doubles with each failure. */
  static final long RETRY_FIRST_DELAY_MS = 30000L;

  public int mId;
  public String mUri;
  public boolean mNoIntegrity;
  public String mHint;
  public String mFileName;
  public String mMimeType;
  public int mDestination;
  public int mVisibility;
  public int mControl;
  public int mStatus;
  public int mNumFailed;
  /** Seconds to wait before a retry, as the server asked. */
  public int mRetryAfter;
  public int mRedirectCount;
  public long mLastMod;
  public long mCreateMod;
  public String mExtras;
  public String mCookies;
  public String mUserAgent;
  public String mReferer;
  public int mTotalBytes;
  public int mCurrentBytes;
  public String mETag;
  public String mData1;
  public String mData2;
  public String mData3;
  public String mData4;
  public String mData5;
  public String mData6;
  public String mData7;
  public String mData8;
  public String mData9;
  public long mData10;
  public int mIsWebIcon;
  public boolean mMediaScanned;
  public volatile boolean mHasActiveThread;
  public boolean mNotice;

  public DownloadInfo(int id, String uri, boolean noIntegrity, String hint, String fileName,
      String mimeType, int destination, int visibility, int control, int status, int numFailed,
      int retryAfter, int redirectCount, long lastMod, long createMod, String extras,
      String cookies, String userAgent, String referer, int totalBytes, int currentBytes,
      String eTag, String data1, String data2, String data3, String data4, String data5,
      String data6, String data7, String data8, String data9, long data10, int isWebIcon,
      boolean mediaScanned) {
    mId = id;
    mUri = uri;
    mNoIntegrity = noIntegrity;
    mHint = hint;
    mFileName = fileName;
    mMimeType = mimeType;
    mDestination = destination;
    mVisibility = visibility;
    mControl = control;
    mStatus = status;
    mNumFailed = numFailed;
    mRetryAfter = retryAfter;
    mRedirectCount = redirectCount;
    mLastMod = lastMod;
    mCreateMod = createMod;
    mExtras = extras;
    mCookies = cookies;
    mUserAgent = userAgent;
    mReferer = referer;
    mTotalBytes = totalBytes;
    mCurrentBytes = currentBytes;
    mETag = eTag;
    mData1 = data1;
    mData2 = data2;
    mData3 = data3;
    mData4 = data4;
    mData5 = data5;
    mData6 = data6;
    mData7 = data7;
    mData8 = data8;
    mData9 = data9;
    mData10 = data10;
    mIsWebIcon = isWebIcon;
    mMediaScanned = mediaScanned;
  }

  /** When a failed download may try again: after the server's wait, or a doubling wait. */
  public long restartTime() {
    if (mNumFailed == 0) {
      return mLastMod;
    }
    if (mRetryAfter > 0) {
      return mLastMod + mRetryAfter * 1000L;
    }
    return mLastMod + (RETRY_FIRST_DELAY_MS << Math.min(mNumFailed - 1, 10));
  }

  /** A download uses the network only while one is up and not roaming. */
  public boolean canUseNetwork(boolean networkAvailable, boolean roaming) {
    return networkAvailable && !roaming;
  }

  private boolean isPaused() {
    synchronized (this) {
      return mControl == CONTROL_PAUSED;
    }
  }

  /** For a row the service sees first: new, waiting, left running without a thread, or due to retry. */
  public boolean isReadyToStart(long now) {
    if (isPaused()) {
      return false;
    }
    switch (mStatus) {
      case 0:
      case 190:
        return true;
      case 192:
        return !mHasActiveThread;
      case 193:
        return restartTime() <= now;
      default:
        return false;
    }
  }

  /** For a row the service already holds: waiting, or due to retry. */
  public boolean isReadyToRestart(long now) {
    if (isPaused()) {
      return false;
    }
    switch (mStatus) {
      case 0:
      case 190:
        return true;
      case 193:
        return restartTime() <= now;
      default:
        return false;
    }
  }

  public boolean hasCompletionNotification() {
    return Downloads.isStatusCompleted(mStatus) && mVisibility == VISIBILITY_VISIBLE_NOTIFY_COMPLETED;
  }
}

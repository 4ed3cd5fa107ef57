/*
 * Runs as a started Android service that mirrors rows of the downloads content provider into an
 * in-memory list of DownloadInfo objects and launches a DownloadThread for a row when the network,
 * Wi-Fi, readiness and a concurrency limit allow. onCreate builds the list, registers a
 * DownloadObserver on Downloads.CONTENT_URI and creates a DownloadHandler, and each onStart
 * requests a pass through startUpdateThread. Callers address entries by list position in the
 * insert, update, remove and query methods. Status changes made here are written back to the
 * provider by row id.
 */
package com.igexin.download;

import android.app.Service;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.os.IBinder;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class DownloadService extends Service
{
  static boolean sStarted = false;
  private DownloadObserver observer;
  /**
   * Raw list of DownloadInfo, indexed by the positions that callers pass to the insert, update,
   * remove and query methods.
   */
  ArrayList downloads;
  DownloadHandler handler;
  Object mediaScanner;
  boolean stopped;
  /**
   * Scratch buffers reused across readStringColumn calls; they are created lazily and shared by
   * every column read.
   */
  CharArrayBuffer dataBuffer;
  CharArrayBuffer copyBuffer;
  UpdateThread updateThread;
  /**
   * Set under the service lock on every pass request, including when an UpdateThread already
   * exists.
   */
  boolean updateRequested;

  /**
   * Returns -1 for completed rows, and 0 when the status is not 193 or nothing has failed yet;
   * otherwise it returns the time left until restartTime relative to paramLong, never negative.
   * Example: restartTime 5000 with paramLong 3000 gives 2000, and with paramLong 6000 gives 0.
   */
  private long computeRetryDelay(int paramInt, long paramLong)
  {
    DownloadInfo localDownloadInfo = (DownloadInfo)this.downloads.get(paramInt);
    long l;
    if (Downloads.isStatusCompleted(localDownloadInfo.mStatus))
      l = -1L;
    else if (localDownloadInfo.mStatus != 193)
      l = 0L;
    else if (localDownloadInfo.mNumFailed == 0)
      l = 0L;
    else
    {
      long l1 = localDownloadInfo.restartTime();
      l = 0L;
      if (l1 > paramLong)
        l = l1 - paramLong;
    }
    return l;
  }

  // Returns the column's value, reusing the old string when the content is unchanged
  private String readStringColumn(String paramString, Cursor paramCursor, String paramString1)
  {
    int i = paramCursor.getColumnIndexOrThrow(paramString1);
    String str;
    if (paramString == null)
    {
      // With no previous value there is nothing to reuse, so the column is read directly.
      str = paramCursor.getString(i);
    }
    else
    {
      if (this.copyBuffer == null)
        this.copyBuffer = new CharArrayBuffer(128);
      paramCursor.copyStringToBuffer(i, this.copyBuffer);
      int j = this.copyBuffer.sizeCopied;
      // A length change proves the value differs, so a fresh string is read without comparing
      // characters.
      if (j != paramString.length())
      {
        str = paramCursor.getString(i);
      }
      else
      {
        if ((this.dataBuffer == null) || (this.dataBuffer.sizeCopied < j))
          this.dataBuffer = new CharArrayBuffer(j);
        char[] arrayOfChar1 = this.dataBuffer.data;
        char[] arrayOfChar2 = this.copyBuffer.data;
        paramString.getChars(0, j, arrayOfChar1, 0);
        // Compares from the last character back; on the first mismatch a new String is built from
        // the copied chars, otherwise the old instance is returned. Example: old "abc" and column
        // "abd" mismatch at index 2 and yield "abd".
        for (int k = -1 + j; k >= 0; k--)
          if (arrayOfChar1[k] != arrayOfChar2[k])
          {
            paramString = new String(arrayOfChar2, 0, j);
            break;
          }
        str = paramString;
      }
    }
    return str;
  }

  final void startUpdateThread()
  {
    synchronized (this)
    {
      // Under the service lock the flag is always set, but a new UpdateThread is created only when
      // none is recorded, so repeated starts do not spawn parallel threads.
      this.updateRequested = true;
      if (this.updateThread == null)
      {
        this.updateThread = new UpdateThread(this);
        this.updateThread.start();
      }
      return;
    }
  }

  /**
   * Builds a DownloadInfo from the cursor's current row, inserts it at position paramInt and may
   * start it; paramBoolean1 and paramBoolean2 go to canUseNetwork, and paramLong goes to
   * isReadyToStart.
   */
  final void insertFromCursor(Cursor paramCursor, int paramInt, boolean paramBoolean1, boolean paramBoolean2, long paramLong)
  {
    int i = paramCursor.getColumnIndexOrThrow("status");
    int j = paramCursor.getColumnIndexOrThrow("numfailed");
    // "method" packs the retry-after value in the low 28 bits and the redirect count above them
    int k = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("method"));
    // Example of the unpacking: a method value of 0x30000005 gives retry-after 5 and redirect
    // count 3.
    DownloadInfo localDownloadInfo = new DownloadInfo(paramCursor.getInt(paramCursor.getColumnIndexOrThrow("_id")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("uri")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("no_integrity")) == 1, paramCursor.getString(paramCursor.getColumnIndexOrThrow("hint")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("_data")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("mimetype")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("destination")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("visibility")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("control")), paramCursor.getInt(i), paramCursor.getInt(j), k & 0xFFFFFFF, k >> 28, paramCursor.getLong(paramCursor.getColumnIndexOrThrow("lastmod")), paramCursor.getLong(paramCursor.getColumnIndexOrThrow("createmod")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("extras")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("cookiedata")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("useragent")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("referer")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("total_bytes")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("current_bytes")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("etag")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_1")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_2")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_3")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_4")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_5")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_6")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_7")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_8")), paramCursor.getString(paramCursor.getColumnIndexOrThrow("data_9")), paramCursor.getLong(paramCursor.getColumnIndexOrThrow("data_10")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("iswebicon")), paramCursor.getInt(paramCursor.getColumnIndexOrThrow("scanned")) == 1);
    this.downloads.add(paramInt, localDownloadInfo);
    // A row whose data_9 is "wifi" is held back unless Wi-Fi is connected, in addition to the
    // network and readiness checks.
    if ((localDownloadInfo.canUseNetwork(paramBoolean1, paramBoolean2)) && ((!"wifi".equals(localDownloadInfo.mData9)) || (NetworkUtils.isWifiConnected(this))) && (localDownloadInfo.isReadyToStart(paramLong)))
    {
      // Under the limit, a thread starts only if none is active for this entry; at the limit, the
      // row is parked at status 190 instead, written only when it changes.
      if (canStartMoreDownloads(SdkDownLoader.MAX_CONCURRENT_DOWNLOADS))
      {
        if (!localDownloadInfo.mHasActiveThread)
        {
          // Status 192 is persisted before the thread starts, so a following canStartMoreDownloads
          // query counts this row.
          if (localDownloadInfo.mStatus != 192)
          {
            localDownloadInfo.mStatus = 192;
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("status", Integer.valueOf(localDownloadInfo.mStatus));
            getContentResolver().update(ContentUris.withAppendedId(Downloads.CONTENT_URI, localDownloadInfo.mId), localContentValues, null, null);
          }
          DownloadThread localDownloadThread = new DownloadThread(this, localDownloadInfo);
          // The flag is set before start(), so a later pass sees the entry as busy and does not
          // launch a second thread.
          localDownloadInfo.mHasActiveThread = true;
          localDownloadThread.start();
          localDownloadInfo.mNotice = false;
        }
      }
      else if (localDownloadInfo.mStatus != 190)
      {
        localDownloadInfo.mStatus = 190;
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("status", Integer.valueOf(localDownloadInfo.mStatus));
        getContentResolver().update(ContentUris.withAppendedId(Downloads.CONTENT_URI, localDownloadInfo.mId), localContentValues, null, null);
      }
    }
  }

  private boolean canStartMoreDownloads(int paramInt)
  {
    boolean bool = false;
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "_id";
    // Counts provider rows with status 192 and allows more only when there are fewer than
    // paramInt; a null cursor yields false, so nothing starts. Example: a limit of 3 with 2 such
    // rows gives true, and with 3 rows gives false.
    Cursor localCursor = getContentResolver().query(Downloads.CONTENT_URI, arrayOfString, "status == '192'", null, null);
    if (localCursor != null)
    {
      if (localCursor.getCount() < paramInt)
        bool = true;
      localCursor.close();
    }
    return bool;
  }

  private boolean scanDownloadedFile(Cursor paramCursor, int paramInt)
  {
    DownloadInfo localDownloadInfo = (DownloadInfo)this.downloads.get(paramInt);
    synchronized (this)
    {
      // Without a scanner, no scan is attempted and false is returned.
      if (this.mediaScanner != null)
      {
        try
        {
          // Calls scanFile(String, String) on the scanner by reflection with the entry's file name
          // and MIME type; any exception, including a missing method, is swallowed and reported as
          // false.
          this.mediaScanner.getClass().getMethod("scanFile", new Class[] { String.class, String.class }).invoke(this.mediaScanner, new Object[] { localDownloadInfo.mFileName, localDownloadInfo.mMimeType });
          localDownloadInfo.mMediaScanned = true;
          // The in-memory flag is always set on success, but the provider row, found by the
          // cursor's _id, is marked scanned only when a cursor is given.
          if (paramCursor != null)
          {
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("scanned", Integer.valueOf(1));
            long l = paramCursor.getLong(paramCursor.getColumnIndexOrThrow("_id"));
            getContentResolver().update(ContentUris.withAppendedId(Downloads.CONTENT_URI, l), localContentValues, null, null);
          }
          return true;
        }
        catch (Exception localException)
        {
        }
      }
      return false;
    }
  }

  private boolean isScannable(String paramString)
  {
    return true;
  }

  final void removeDownload(int paramInt)
  {
    DownloadInfo localDownloadInfo = (DownloadInfo)this.downloads.get(paramInt);
    // An entry at status 192 is switched to 490 and its file is kept; otherwise, a file at a
    // non-zero destination with a known name is deleted.
    if (localDownloadInfo.mStatus == 192)
      localDownloadInfo.mStatus = 490;
    else if ((localDownloadInfo.mDestination != 0) && (localDownloadInfo.mFileName != null))
      new File(localDownloadInfo.mFileName).delete();
    // Removing shifts every later entry down one position, so callers walking the list by index
    // must account for it.
    this.downloads.remove(paramInt);
  }

  /**
   * Refreshes the entry at paramInt in place; unlike insertFromCursor, it does not re-read data_1
   * to data_10, iswebicon or scanned, so the Wi-Fi rule keeps using the mData9 from insertion.
   */
  final void updateFromCursor(Cursor paramCursor, int paramInt, boolean paramBoolean1, boolean paramBoolean2, long paramLong)
  {
    DownloadInfo localDownloadInfo = (DownloadInfo)this.downloads.get(paramInt);
    int i = paramCursor.getColumnIndexOrThrow("status");
    int j = paramCursor.getColumnIndexOrThrow("numfailed");
    localDownloadInfo.mId = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("_id"));
    // String columns go through readStringColumn, so unchanged values keep their existing
    // instances.
    localDownloadInfo.mUri = readStringColumn(localDownloadInfo.mUri, paramCursor, "uri");
    localDownloadInfo.mNoIntegrity = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("no_integrity")) == 1;
    localDownloadInfo.mHint = readStringColumn(localDownloadInfo.mHint, paramCursor, "hint");
    localDownloadInfo.mFileName = readStringColumn(localDownloadInfo.mFileName, paramCursor, "_data");
    localDownloadInfo.mMimeType = readStringColumn(localDownloadInfo.mMimeType, paramCursor, "mimetype");
    localDownloadInfo.mDestination = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("destination"));
    localDownloadInfo.mVisibility = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("visibility"));
    // mControl is written while holding the entry's own monitor, so code synchronizing on the same
    // DownloadInfo sees a consistent value.
    synchronized (localDownloadInfo)
    {
      localDownloadInfo.mControl = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("control"));
    }
    localDownloadInfo.mStatus = paramCursor.getInt(i);
    localDownloadInfo.mNumFailed = paramCursor.getInt(j);
    int k = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("method"));
    localDownloadInfo.mRetryAfter = (k & 0xFFFFFFF);
    localDownloadInfo.mRedirectCount = (k >> 28);
    localDownloadInfo.mLastMod = paramCursor.getLong(paramCursor.getColumnIndexOrThrow("lastmod"));
    localDownloadInfo.mCreateMod = paramCursor.getLong(paramCursor.getColumnIndexOrThrow("createmod"));
    localDownloadInfo.mCookies = readStringColumn(localDownloadInfo.mCookies, paramCursor, "cookiedata");
    localDownloadInfo.mExtras = readStringColumn(localDownloadInfo.mExtras, paramCursor, "extras");
    localDownloadInfo.mUserAgent = readStringColumn(localDownloadInfo.mUserAgent, paramCursor, "useragent");
    localDownloadInfo.mReferer = readStringColumn(localDownloadInfo.mReferer, paramCursor, "referer");
    localDownloadInfo.mTotalBytes = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("total_bytes"));
    localDownloadInfo.mCurrentBytes = paramCursor.getInt(paramCursor.getColumnIndexOrThrow("current_bytes"));
    localDownloadInfo.mETag = readStringColumn(localDownloadInfo.mETag, paramCursor, "etag");
    // This is the same gate as in insertFromCursor, but readiness is judged by isReadyToRestart.
    if ((localDownloadInfo.canUseNetwork(paramBoolean1, paramBoolean2)) && ((!"wifi".equals(localDownloadInfo.mData9)) || (NetworkUtils.isWifiConnected(this))) && (localDownloadInfo.isReadyToRestart(paramLong)))
    {
      if (canStartMoreDownloads(SdkDownLoader.MAX_CONCURRENT_DOWNLOADS))
      {
        if (!localDownloadInfo.mHasActiveThread)
        {
          // Unlike insertFromCursor, status 192 is written to the provider even if it is already
          // set.
          localDownloadInfo.mStatus = 192;
          ContentValues localContentValues = new ContentValues();
          localContentValues.put("status", Integer.valueOf(localDownloadInfo.mStatus));
          getContentResolver().update(ContentUris.withAppendedId(Downloads.CONTENT_URI, localDownloadInfo.mId), localContentValues, null, null);
          DownloadThread localDownloadThread = new DownloadThread(this, localDownloadInfo);
          localDownloadInfo.mHasActiveThread = true;
          localDownloadThread.start();
          localDownloadInfo.mNotice = false;
        }
      }
      else if (localDownloadInfo.mStatus != 190)
      {
        localDownloadInfo.mStatus = 190;
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("status", Integer.valueOf(localDownloadInfo.mStatus));
        getContentResolver().update(ContentUris.withAppendedId(Downloads.CONTENT_URI, localDownloadInfo.mId), localContentValues, null, null);
      }
    }
  }

  final boolean hasMediaScanner()
  {
    return this.mediaScanner != null;
  }

  final boolean needsCompletionNotification(int paramInt)
  {
    // Delegates to the entry at that position; an out-of-range position throws from the list.
    return ((DownloadInfo)this.downloads.get(paramInt)).hasCompletionNotification();
  }

  final boolean needsMediaScan(int paramInt)
  {
    boolean bool = false;
    DownloadInfo localDownloadInfo = (DownloadInfo)this.downloads.get(paramInt);
    if ((!localDownloadInfo.mMediaScanned) && (localDownloadInfo.mDestination == 0) && (Downloads.isStatusSuccess(localDownloadInfo.mStatus)) && (!isScannable(localDownloadInfo.mMimeType)))
      bool = true;
    return bool;
  }

  @Override
  public IBinder onBind(Intent paramIntent)
  {
    // Binding is refused, so clients can only start the service.
    throw new UnsupportedOperationException("Cannot bind to Download Manager Service");
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    try
    {
      // Tries to build the list through a Lists.newArrayList method found by reflection; any
      // failure, such as the class being absent, falls back to a plain ArrayList.
      Class localClass = Class.forName("com.google.android.collect.Lists");
      Class[] arrayOfClass = new Class[0];
      Method localMethod = localClass.getMethod("newArrayList", arrayOfClass);
      Object[] arrayOfObject = new Object[0];
      this.downloads = ((ArrayList)localMethod.invoke(null, arrayOfObject));
    }
    catch (Exception localException)
    {
      this.downloads = new ArrayList();
    }
    this.observer = new DownloadObserver(this);
    // When no content URI is set yet, the authority is derived from the package name before the
    // observer registration below reads Downloads.CONTENT_URI.
    if (Downloads.CONTENT_URI == null)
      DownloadProvider.setAuthority("downloads." + getPackageName());
    // Passing true also delivers changes to descendant URIs, such as those of individual rows.
    getContentResolver().registerContentObserver(Downloads.CONTENT_URI, true, this.observer);
    // While the scanner stays null, hasMediaScanner is false and scanDownloadedFile returns false.
    this.mediaScanner = null;
    this.stopped = false;
    this.handler = new DownloadHandler(this);
  }

  @Override
  public void onDestroy()
  {
    // Unregisters the observer from onCreate so that provider changes are no longer delivered
    // after destruction.
    getContentResolver().unregisterContentObserver(this.observer);
    super.onDestroy();
  }

  @Override
  public void onStart(Intent paramIntent, int paramInt)
  {
    super.onStart(paramIntent, paramInt);
    // Every start request, including repeats, triggers startUpdateThread.
    startUpdateThread();
  }
}

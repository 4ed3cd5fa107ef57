/*
 * Stand-in for the push SDK's DownloadProvider (Getui's SDK is not served): the downloads table,
 * kept in a small SQLite database on this machine, at content://<authority>/download and
 * content://<authority>/download/<id>. Every change tells the table's observers.
 */
package com.igexin.download;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

public class DownloadProvider extends ContentProvider {
  private static final String TABLE = "downloads";
  private static final int DOWNLOADS = 1;
  private static final int DOWNLOAD_ID = 2;

  private static UriMatcher sMatcher;

  private SQLiteOpenHelper helper;

  public static synchronized void setAuthority(String authority) {
    Downloads.CONTENT_URI = Uri.parse("content://" + authority + "/download");
    sMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    sMatcher.addURI(authority, "download", DOWNLOADS);
    sMatcher.addURI(authority, "download/#", DOWNLOAD_ID);
  }

  @Override
  public void attachInfo(Context context, ProviderInfo info) {
    super.attachInfo(context, info);
    if (Downloads.CONTENT_URI == null) {
      setAuthority(info.authority);
    }
  }

  @Override
  public boolean onCreate() {
    helper = new SQLiteOpenHelper(getContext(), "igexin_downloads.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT,"
            + " no_integrity INTEGER DEFAULT 0, hint TEXT, _data TEXT, mimetype TEXT,"
            + " destination INTEGER DEFAULT 0, visibility INTEGER DEFAULT 0, control INTEGER DEFAULT 0,"
            + " status INTEGER DEFAULT 190, numfailed INTEGER DEFAULT 0, method INTEGER DEFAULT 0,"
            + " lastmod INTEGER DEFAULT 0, createmod INTEGER DEFAULT 0, extras TEXT, cookiedata TEXT,"
            + " useragent TEXT, referer TEXT, total_bytes INTEGER DEFAULT -1,"
            + " current_bytes INTEGER DEFAULT 0, etag TEXT, data_1 TEXT, data_2 TEXT, data_3 TEXT,"
            + " data_4 TEXT, data_5 TEXT, data_6 TEXT, data_7 TEXT, data_8 TEXT, data_9 TEXT,"
            + " data_10 INTEGER DEFAULT 0, iswebicon INTEGER DEFAULT 0, scanned INTEGER DEFAULT 0)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
    return true;
  }

  /** The rows a uri names: the whole table, or one row by its id, narrowed by the selection. */
  private String where(Uri uri, String selection) {
    int match = sMatcher == null ? UriMatcher.NO_MATCH : sMatcher.match(uri);
    if (match == DOWNLOADS) {
      return selection;
    }
    if (match == DOWNLOAD_ID) {
      String byId = "_id = " + ContentUris.parseId(uri);
      return TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
    }
    throw new IllegalArgumentException("Unknown downloads uri: " + uri);
  }

  private void notifyChange() {
    getContext().getContentResolver().notifyChange(Downloads.CONTENT_URI, null);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    cursor.setNotificationUri(getContext().getContentResolver(), uri);
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return sMatcher != null && sMatcher.match(uri) == DOWNLOAD_ID
        ? "vnd.android.cursor.item/download" : "vnd.android.cursor.dir/download";
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    where(uri, null);
    ContentValues row = new ContentValues(values);
    long now = System.currentTimeMillis();
    if (!row.containsKey("createmod")) {
      row.put("createmod", now);
    }
    row.put("lastmod", now);
    long id = helper.getWritableDatabase().insert(TABLE, null, row);
    if (id < 0) {
      return null;
    }
    notifyChange();
    return ContentUris.withAppendedId(Downloads.CONTENT_URI, id);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int count = helper.getWritableDatabase().update(TABLE, values, where(uri, selection), selectionArgs);
    if (count > 0) {
      notifyChange();
    }
    return count;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int count = helper.getWritableDatabase().delete(TABLE, where(uri, selection), selectionArgs);
    if (count > 0) {
      notifyChange();
    }
    return count;
  }
}

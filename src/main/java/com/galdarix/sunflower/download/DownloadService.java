/*
 * Bound and started Android service that wraps the system DownloadManager to fetch an APK and
 * install it. Callers use DownloadBinder to enqueue a download, poll its percentage, cancel it or
 * trigger installation. Each enqueued id is mapped to its destination path in mApkPaths, the
 * shared state that both the completion receiver and startSetup read to find the file. The
 * receiver is registered in onCreate and unregistered in onDestroy, so installation on completion
 * happens only while the service instance is alive.
 */
package com.galdarix.sunflower.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.LongSparseArray;

import com.galdarix.sunflower.download.utils.IOUtils;
import com.galdarix.sunflower.download.utils.InstallUtil;
import com.galdarix.sunflower.download.utils.SystemManager;

import java.io.File;

/*
 * 使用系统DownloadManager服务
 * 实现下载的开始，停止以及刷新
 * 知道文件下载完成后，来安装apk
 */
public class DownloadService extends Service {

    private DownloadManager mDownloadManager;
    /**
     * This map is kept in memory only. A download id enqueued by an earlier service instance has
     * no entry here, and setupApk then logs an error instead of installing.
     */
    private LongSparseArray<String> mApkPaths;
    private DownloadFinishReceiver mReceiver;

    private DownloadBinder mBinder = new DownloadBinder();

    public DownloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //Service加载的时候，就获取DownloadManager系统服务
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        mApkPaths = new LongSparseArray<>();
        mReceiver = new DownloadFinishReceiver();
        //注册广播接收者DownloadFinishReceiver，
        // 判断apk是否下载成功了，成功了就安装
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        //Service被销毁的时候，就销毁广播接收者
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * 安装apk
     */
    private void setupApk(Context context, long downloadId) {
        String apkPath = mApkPaths.get(downloadId);
        Log.d("DownloadFinishReceiver", apkPath + "");
        if (apkPath != null && !apkPath.isEmpty()) {
            SystemManager.setPermission(apkPath);
            InstallUtil.install(context, apkPath);
        } else {
            Log.e("DownloadFinishReceiver", "apkPath is null");
        }
    }

    /**
     * 用于接收文件下载完成的广播接收者
     * 用于接收系统提供的普通广播
     */
    private class DownloadFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //如果文件下载完成，就安装apk
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            int progress = mBinder.getProgress(downloadId);
            // A completed download reads 100, while a failed one reads -1 and is skipped, so the
            // broadcast alone does not start an installation.
            if (progress >= 100) {
                setupApk(context, downloadId);
            }
        }
    }

    /**
     * 使用内部类绑定服务
     */
    public class DownloadBinder extends Binder {
        /**
         * 开始下载
         *
         * @param url 请求的地址
         * @return 下载ID
         */
        public long startDownload(String url) {
            //先删除下载好的文件的apk
            IOUtils.clearApk(DownloadService.this, "sunflower.apk");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Every download targets this same fixed file in the app's external downloads folder,
            // which is why the old sunflower.apk is cleared first.
            File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "sunflower.apk");
            request.setDestinationUri(Uri.fromFile(apkFile));
            //加入队列开始下载
            long downloadId = mDownloadManager.enqueue(request);
            Log.d("DownloadBinder", apkFile.getAbsolutePath());
            //将id --> 文件的路径，存入SparseArray中
            mApkPaths.put(downloadId, apkFile.getAbsolutePath());
            return downloadId;
        }

        /**
         * 通过ID取消下载
         *
         * @param id ID
         */
        public void stopDownload(long id) {
            // DownloadManager.remove cancels a running download and deletes its file. The id's
            // entry stays in mApkPaths.
            mDownloadManager.remove(id);
        }

        /**
         * 获取下载的进度
         * @param downloadId id
         * @return 进度, -1 for a failed download
         */
        public int getProgress(long downloadId) {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = null;
            int progress = 0;
            try {
                //查询下载进度
                cursor = mDownloadManager.query(query);
                // When no row exists for the id, for example after stopDownload, progress stays at
                // 0.
                if (cursor != null && cursor.moveToFirst()) {
                    //当前下载的大小
                    int downloadSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    //下载文件的大小
                    int totalSize = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // Float division keeps the fraction: 512 of 2048 bytes gives 0.25 × 100 = 25,
                    // while integer division would give 0 until the file is complete.
                    progress = (int) ((downloadSoFar * 1.0f / totalSize) * 100);
                    // 下载失败时返回-1
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                        progress = -1;
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return progress;
        }

        /**
         * 通过ID开始安装apk
         *
         * @param downloadId ID
         */
        public void startSetup(long downloadId) {
            setupApk(DownloadService.this, downloadId);
        }
    }
}

/*
 * Writes SDK log messages to one file per day under LOG_FOLDER on a background HandlerThread.
 * Callers use the static putLog or e, which hand a message to the lazily created singleton;
 * putLogToFile puts it on a queue of at most 128 entries and wakes the writer. The thread
 * alternates two tasks: checkRunnable prunes old files and waits until the queue holds something,
 * then collectRunnable appends queued lines to today's file until the queue stays empty for 600
 * seconds and posts checkRunnable again. initLogExtractor must run before the first log call,
 * because the constructor only starts the thread when LOG_FOLDER is set.
 */
package com.jalnelix.log;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.systemrom.SystemParm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LogExtractor {

    /**
     * Both stay null when LOG_FOLDER was empty at construction, and putLogToFile then drops every
     * message.
     */
    private Handler mChildHandler;
    private HandlerThread mHandlerThread;

    public static String LOG_FOLDER; // /storage/emulated/0/Android/data/<package>/cache/jalnelix_sdk_log

    // 默认最大值.
    public static final int MAX_SIZE = 128;
    // 等待消息的最长时间(以秒为单位).
    public static final int MAX_WAIT_TIME = 600;

    public static final String FILE_NAME_PRE = "jalnelix_log_";
    public static final String FILE_FORMAT = "jalnelix_log_%s.log";
    public static final String FILE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String LOG_FOLDER_NAME = "jalnelix_sdk_log";

    static final String TAG = "LogExtractor";

    // 内部消息列表.
    private BlockingQueue<LogMessage> messageQueue = new LinkedBlockingQueue<LogMessage>(MAX_SIZE);

    // 单个log文件内最大log条数
    private int oneMaxLogFileCount = Integer.MAX_VALUE;

    // 是否运行.
    private boolean running = true;

    /**
     * Monitor that checkRunnable waits on while the queue is empty and that putLogToFile notifies
     * after each offer.
     */
    private final Object mLock = new Object();

    public static void putLog(String tag, int level, String msg) {
        LogMessage message = new LogMessage(String.valueOf(level), msg, tag);
        LogExtractor.LogHolder.INSTANCE.putLogToFile(message);
    }

    public static void e(String tag, String msg) {
        // Level 6 is the value of android.util.Log.ERROR.
        putLog(tag, 6, msg);
    }

    /**
     * Runs once, from LogHolder; if LOG_FOLDER is empty at that moment no thread starts and this
     * instance never writes, since the singleton is not rebuilt.
     */
    private LogExtractor() {

        // 检测文件夹
        if (TextUtils.isEmpty(LOG_FOLDER)) {
            return;
        }
        mHandlerThread = new HandlerThread("jalnelix-log-extractor-thread");
        mHandlerThread.start();

        mChildHandler = new Handler(mHandlerThread.getLooper());
        mChildHandler.post(checkRunnable);
    }

    /**
     * Runs on the log thread: ensures the folder exists, deletes prefixed files outside the last
     * three days, then blocks the thread until a message is queued before handing over to
     * collectRunnable.
     */
    private Runnable checkRunnable = new Runnable() {

        @Override
        public void run() {

            if (!checkPermissionAndPostCheckRunnable()) {
                return;
            }

            // 检测文件夹是否存在
            File logFolder = new File(LOG_FOLDER);
            if (!logFolder.exists()) {
                logFolder.mkdirs();
            }

            // 获取文件夹中的文件
            File[] logFiles = logFolder.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // name 形如 jalnelix_log_yyyy-MM-dd.log
                    return name.startsWith(FILE_NAME_PRE);
                }
            });

            // With no earlier log files there is nothing to prune, so collection starts at once
            // without waiting on the lock.
            if (logFiles == null || logFiles.length == 0) {
                Log.d(TAG, "check:logFolder is Empty");
                mChildHandler.post(collectRunnable);
                return;
            }

            // 获取最近三天的log文件名
            Calendar calendar = Calendar.getInstance();
            // Cutting FILE_TIME_FORMAT at its first space leaves the pattern yyyy-MM-dd, the same
            // one generateLogFile uses, so the names match.
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(FILE_TIME_FORMAT
                    .substring(0, FILE_TIME_FORMAT.indexOf(" ")));
            String[] nearLogFileNames = new String[3];
            // Index 0 is today, 1 yesterday and 2 the day before; each later pass moves the
            // calendar back one day.
            for (int i = 0; i < 3; i++) {
                if (i != 0) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                }
                nearLogFileNames[i] = String.format(FILE_FORMAT, mSimpleDateFormat.format(calendar.getTime()));
            }

            // 删除3天前的log
            for (int i = 0; i < logFiles.length; i++) {
                // A file whose path ends with none of the three names is deleted, including any
                // prefixed file not named by the date pattern.
                if (!endsWith(logFiles[i].getAbsolutePath(), nearLogFileNames)) {
                    try {
                        logFiles[i].delete();
                    } catch (Exception e) {
                    }
                }
            }

            synchronized (mLock) {
                // The size check runs under the lock, so a notify sent after an offer can't slip
                // in before wait; if messages are already queued the thread goes straight on.
                if (messageQueue.size() == 0) {
                    try {
                        mLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            mChildHandler.post(collectRunnable);




            return;
        }

    };

    private Runnable uploadRunnable = new Runnable() {
        @Override
        public void run() {
            if (!checkPermissionAndPostCheckRunnable()) {
                return;
            }

            mChildHandler.post(collectRunnable);
        }
    };

    /**
     * The file is chosen once per run, so lines keep going into the file of the day the run began,
     * even past midnight, until the queue stays idle for MAX_WAIT_TIME.
     */
    private Runnable collectRunnable = new Runnable() {
        @Override
        public void run() {
            if (!checkPermissionAndPostCheckRunnable()) {
                return;
            }

            File file = generateLogFile();

            PrintWriter writer = null;
            try {
                writer = new PrintWriter(new FileOutputStream(file, true));
            } catch (FileNotFoundException e) {
                Log.d(TAG, "无法打开日志文件");
                return;
            }

            int logLineCount = 0;// 一个文件内log的条数
            try {
                // The device, app and SDK header is written only while the file is still empty, so
                // it sits once at the top.
                if (file.length() == 0) {
                    SystemParm parm = SystemParm.instance();
                    String title = "Device : Android %s %s";
                    writer.println(String.format(title,
                            parm.getSystemVersion(), parm.getGuId()));
                    writer.println(String.format("App : %s %s",
                            parm.getPackage(), parm.getVersionName()));
                    writer.println(String.format("SDK : %s",
                            parm.getSDKVersionName()));
                    writer.println();
                }

                while (true) {
                    if (!running) {
                        return;
                    }

                    LogMessage message = null;
                    try {
                        // Waits up to 600 seconds; an interrupt leaves message null and ends this
                        // run like a timeout.
                        message = messageQueue.poll(MAX_WAIT_TIME,
                                TimeUnit.SECONDS);
                    } catch (InterruptedException ex) {
                    }

                    // Returning still runs the finally block, which closes the file and posts
                    // checkRunnable, so the cycle restarts rather than stopping.
                    if (message == null) {
                        Log.d(TAG, "message == null, stop LogExtractor");
                        return;
                    }

                    // Each line reads time, source, a lone colon, then the message, separated by
                    // single spaces.
                    writer.println(String.format("%s %s %s %s",
                            message.time,
                            message.source, ":", message.message));
                    writer.flush();

                    logLineCount += 1;
                    // With oneMaxLogFileCount at Integer.MAX_VALUE, this break needs about two
                    // billion lines in one run.
                    if (logLineCount >= oneMaxLogFileCount) {
                        Log.d(TAG, "达到上限，换文件并上传");
                        break;
                    }

                }
            } finally {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {

                }

                // A run that wrote no message lines deletes the file, even if it only just
                // received the header.
                if (logLineCount == 0) {
                    try {
                        file.delete();
                    } catch (Exception e) {

                    }
                }

                // Posting checkRunnable keeps the cycle going: prune, wait for messages, collect
                // again.
                mChildHandler.post(checkRunnable);
            }
        }
    };

    /**
     * Sets LOG_FOLDER to jalnelix_sdk_log inside the app's external cache directory only when
     * external storage is mounted; if it is still unset when the singleton is first built, logging
     * never starts.
     */
    public static void initLogExtractor() {
        Context mContext = JalnelixSDKManager.getApp();
        if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
            LOG_FOLDER = new File(mContext.getExternalCacheDir(), LOG_FOLDER_NAME).getAbsolutePath();
        }
    }

    /**
     * The name comes from today's date alone, so every run on the same day appends to the same
     * file.
     */
    public File generateLogFile() {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(FILE_TIME_FORMAT
                .substring(0, FILE_TIME_FORMAT.indexOf(" ")));

        File sdfile = new File(LOG_FOLDER, String.format(FILE_FORMAT, mSimpleDateFormat.format(new Date())));

        return sdfile;
    }

    /**
     * 向消息队列推送消息.
     *
     * @param message
     */
    public void putLogToFile(LogMessage message) {
        // A null handler means no log thread was started, so the message is discarded.
        if (mChildHandler == null) {
            return;
        }
        if (!checkWriteFilePermission()) {
            return;
        }

        // When 128 messages are already waiting, the new one is discarded rather than blocking the
        // caller.
        if (messageQueue.size() < MAX_SIZE) {
            messageQueue.offer(message);
            synchronized (mLock) {
                mLock.notify();
            }
        } else {
            Log.d(TAG, "fire log");
            return;
        }
    }


    /**
     * API 23 and later use checkSelfPermission; older releases check the same permission against
     * this process's pid and uid.
     */
    boolean checkWriteFilePermission() {
        Context mContext = JalnelixSDKManager.getApp();
        if (Build.VERSION.SDK_INT >= 23) {
            if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else {
            if (mContext.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    boolean checkPermissionAndPostCheckRunnable() {
        if (!checkWriteFilePermission()) {
            // Denied permission reschedules checkRunnable after 3000 ms, so the thread retries
            // every three seconds until access is granted.
            mChildHandler.postDelayed(checkRunnable, 3000);
            return false;
        }
        return true;
    }

    /**
     * Returns true when str ends with any entry of suffix, and false for an empty array.
     */
    static boolean endsWith(String str, String[] suffix) {
        for (String s : suffix) {
            if (str.endsWith(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 单例Holder，首次使用时才创建实例。
     */
    static class LogHolder {

        /**
         * Created when LogHolder is first touched, that is on the first putLog call, which is why
         * LOG_FOLDER must be set before then.
         */
        private static final LogExtractor INSTANCE = new LogExtractor();

    }
}

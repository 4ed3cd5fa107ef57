/*
 * Both folders live under the app's external files directory; each listing sorts the files by
 * last-modified time, newest first, and groups them into a map keyed by that time's day, so the
 * day keys come out newest first too.
 */
package com.lorreno.demo.business.util;

import android.media.MediaMetadataRetriever;

import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.test.entity.PicEntity;
import com.lorreno.demo.test.entity.VideoEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Where the player keeps its captured pictures and recorded videos, and the files found there,
 * newest first, grouped by day ("yyyy-MM-dd").
 */
public class MediaPlayHelper {

    public static File getCaptureDir() {
        return dir("capture");
    }

    public static File getRecordDir() {
        return dir("record");
    }

    private static File dir(String name) {
        File dir = new File(ApplicationManager.get().getExternalFilesDir(null), name);
        // Runs on every call so the folder exists before it is listed or written.
        dir.mkdirs();
        return dir;
    }

    public static Map<String, List<PicEntity>> getCapturePics() {
        Map<String, List<PicEntity>> days = new LinkedHashMap<>();
        for (File f : newestFirst(getCaptureDir())) {
            days.computeIfAbsent(day(f), k -> new ArrayList<>()).add(new PicEntity(f.getPath()));
        }
        return days;
    }

    /** The recorded videos, each with its start time in that date format. */
    public static Map<String, List<VideoEntity>> getRecordVideos(String dateFormat) {
        Map<String, List<VideoEntity>> days = new LinkedHashMap<>();
        SimpleDateFormat start = new SimpleDateFormat(dateFormat, Locale.getDefault());
        for (File f : newestFirst(getRecordDir())) {
            days.computeIfAbsent(day(f), k -> new ArrayList<>()).add(
                    new VideoEntity(f.getPath(), start.format(new Date(f.lastModified())), seconds(f)));
        }
        return days;
    }

    private static List<File> newestFirst(File dir) {
        // Only plain files count, not subfolders; a null listing (no folder or an I/O error)
        // becomes an empty list.
        File[] files = dir.listFiles(File::isFile);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Comparing b before a sorts descending, newest first.
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }

    private static String day(File f) {
        // The day comes from the last-modified time in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(f.lastModified()));
    }

    private static long seconds(File video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds become whole seconds, truncated, so 90500 becomes 90; a missing
            // duration gives 0.
            return ms == null ? 0 : Long.parseLong(ms) / 1000;
        } catch (RuntimeException e) {
            // A file the retriever cannot read counts as 0 seconds.
            return 0;
        } finally {
            try {
                // Any failure of release is ignored, so the duration is still returned.
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}

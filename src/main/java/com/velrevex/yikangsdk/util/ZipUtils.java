/*
 * Extracts every file entry of a zip archive into a single folder, and creates that folder first,
 * throwing IOException if it cannot. Directory entries are skipped, and each file is copied in 8
 * KB chunks. Try-with-resources closes the archive and each entry's streams, even when a read or
 * write fails.
 */
package com.velrevex.yikangsdk.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Unpacks each file of the archive into the folder, by its file name.
     */
    public static void upZipFile(File zip, String folder) throws IOException {
        File target = new File(folder);
        if (!target.exists() && !target.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        try (ZipFile archive = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = archive.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the last part of the entry's name is kept, so entries from subfolders all
                // land directly in the target folder; given a/x.txt and b/x.txt, only the later
                // one remains.
                File file = new File(target, new File(entry.getName()).getName());
                try (InputStream in = archive.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}

/*
 * Stand-in for the uni-app runtime's IOUtil: reads a text file.
 */
package io.dcloud.common.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class IOUtil {

    private IOUtil() {
    }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readStringFile(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}

/*
 * Stamps the current time at construction, using the pattern LogExtractor.FILE_TIME_FORMAT and the
 * default locale, and joins level and tag, so E and Net give E/Net; the constructor takes the
 * message before the tag.
 */
package com.jalnelix.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One line of the SDK's log file: when, the level and tag it came from, and the text. */
public class LogMessage {
    public String time;
    public String source;
    public String message;

    public LogMessage(String level, String message, String tag) {
        this.time = new SimpleDateFormat(LogExtractor.FILE_TIME_FORMAT, Locale.getDefault()).format(new Date());
        this.source = level + "/" + tag;
        this.message = message;
    }
}

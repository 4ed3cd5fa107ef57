/*
 * Reuses PicEntity's path and edit flags, and adds a start time kept as the string given and a
 * length in seconds, both fixed at construction.
 */
package com.lorreno.demo.test.entity;

/** A recorded video in the file list: its path, start time and length, with its edit-mode state. */
public class VideoEntity extends PicEntity {

    private final String startDate;
    private final long secDuration;

    public VideoEntity(String picPath, String startDate, long secDuration) {
        super(picPath);
        this.startDate = startDate;
        this.secDuration = secDuration;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getSecDuration() {
        return secDuration;
    }
}

/*
 * Each mode carries its saved name, frame size and bitrate, and fromInt maps a saved name back to
 * its mode.
 */
package com.jalnelix.utils;

/** The video resolutions a call can use, saved under their value ("QCIF" ... "HD"). */
public enum VideoSizeMode {
    QCIF("QCIF", 176, 144, 128), QVGA("QVGA", 320, 240, 256), CIF("CIF", 352, 288, 384),
    VGA("VGA", 640, 480, 768), HD("HD", 1280, 720, 1536);

    /**
     * Matches the constant's own name.
     */
    private final String value;
    public final int width;
    public final int height;
    /** kbit/s */
    public final int bitrate;

    VideoSizeMode(String value, int width, int height, int bitrate) {
        this.value = value;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    public String getValue() {
        return value;
    }

    /** The mode saved under that value; QVGA for an unknown one. */
    public static VideoSizeMode fromInt(String value) {
        for (VideoSizeMode mode : values()) {
            // Exact, case-sensitive match, so "hd" or null falls through to QVGA.
            if (mode.value.equals(value)) return mode;
        }
        return QVGA;
    }
}

/*
 * The Builder picks a VideoSizeMode, and the constructor copies that mode's width, height and
 * bitrate while fps comes from the Builder.
 */
package com.jalnelix.sdk.vo;

import com.jalnelix.utils.VideoSizeMode;

/** The size, bitrate and frame rate the camera captures at for one video mode. */
public class VideoSize {
    public final VideoSizeMode videoSizeMode;
    public final int width;
    public final int height;
    public final int bitrate;
    public final int fps;

    private VideoSize(Builder builder) {
        videoSizeMode = builder.videoSizeMode;
        width = videoSizeMode.width;
        height = videoSizeMode.height;
        bitrate = videoSizeMode.bitrate;
        fps = builder.fps;
    }

    public static class Builder {
        private VideoSizeMode videoSizeMode = VideoSizeMode.QVGA;
        /**
         * Has no setter, so every VideoSize runs at 15 fps; an untouched Builder gives QVGA,
         * 320x240 at 256 kbit/s.
         */
        private int fps = 15;

        public Builder setVideoSizeType(VideoSizeMode videoSizeMode) {
            // A null mode keeps the one already chosen.
            if (videoSizeMode != null) this.videoSizeMode = videoSizeMode;
            return this;
        }

        public VideoSize build() {
            return new VideoSize(this);
        }
    }

    @Override
    public String toString() {
        return videoSizeMode + " " + width + "x" + height + " " + bitrate + "kbps " + fps + "fps";
    }
}

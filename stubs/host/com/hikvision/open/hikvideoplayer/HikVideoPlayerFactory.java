/*
 * Stand-in for the HikVision video player SDK's factory (a renderer, not served). Its player
 * decodes and draws nothing: it accepts an rtsp:// address as playing and reports SUCCESS,
 * refuses any other (error 0x2, a bad address), keeps the sound and zoom switches, and has no
 * frame to capture, so a capture fails.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public class HikVideoPlayerFactory {

    private static boolean initialised;

    public static void initLib(String appKey, boolean printLog) {
        initialised = true;
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        if (!initialised) {
            throw new IllegalStateException("initLib first");
        }
        return new Player();
    }

    private static class Player implements HikVideoPlayer {
        private int lastError;
        private boolean playing;

        /**
         * The texture is ignored, so nothing is drawn; the SDK's player renders its video into it.
         */
        @Override
        public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        }

        @Override
        public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
            if (url == null || !url.startsWith("rtsp://")) {
                lastError = 0x2;
                return false;
            }
            playing = true;
            callback.onPlayerStatus(HikVideoPlayerCallback.Status.SUCCESS, 0);
            return true;
        }

        @Override
        public boolean stopPlay() {
            boolean was = playing;
            playing = false;
            return was;
        }

        @Override
        public boolean pause() {
            return playing;
        }

        @Override
        public boolean stopRecord() {
            return false;
        }

        @Override
        public int getLastError() {
            return lastError;
        }

        @Override
        public boolean openDigitalZoom(CustomRect original, CustomRect current) {
            return playing;
        }

        @Override
        public boolean closeDigitalZoom() {
            return true;
        }

        @Override
        public boolean enableSound(boolean enable) {
            return playing;
        }

        @Override
        public boolean capturePicture(String path) {
            return false;
        }
    }
}

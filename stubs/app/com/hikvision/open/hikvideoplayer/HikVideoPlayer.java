// Stand-in for the Hikvision open video player SDK (com.hikvision.open.hikvideoplayer, a video
// renderer that can't be had): a player that decodes nothing, so every preview fails.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public class HikVideoPlayer {

    /** No stream can be played here. */
    public static final int ERROR_NO_RENDERER = 0x10;

    private SurfaceTexture surface;
    private int lastError;

    public void setSurfaceTexture(SurfaceTexture surface) {
        this.surface = surface;
    }

    /** Starts a live preview of the stream url; there is no renderer, so it fails. */
    public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
        // Never calls the callback here, unlike the SDK player, which reports status changes
        // through it.
        lastError = ERROR_NO_RENDERER;
        return false;
    }

    public boolean stopPlay() {
        return true;
    }

    public int getLastError() {
        return lastError;
    }
}

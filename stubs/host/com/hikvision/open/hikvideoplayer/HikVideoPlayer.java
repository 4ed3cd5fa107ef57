/*
 * Stand-in for the HikVision video player SDK's player (a renderer, not served).
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public interface HikVideoPlayer {

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    boolean startRealPlay(String url, HikVideoPlayerCallback callback);

    boolean stopPlay();

    boolean pause();

    boolean stopRecord();

    int getLastError();

    boolean openDigitalZoom(CustomRect original, CustomRect current);

    boolean closeDigitalZoom();

    boolean enableSound(boolean enable);

    boolean capturePicture(String path);
}

/*
 * Stand-in for the HikVision video player SDK's callback (a renderer, not served).
 */
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {

    void onPlayerStatus(Status status, int errorCode);

    enum Status {
        SUCCESS, FAILED, EXCEPTION, FINISH
    }
}

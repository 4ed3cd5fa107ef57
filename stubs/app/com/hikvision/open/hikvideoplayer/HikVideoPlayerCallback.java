// Stand-in for the Hikvision open video player SDK (com.hikvision.open.hikvideoplayer, a video
// renderer that can't be had): the callback through which the player reports its state.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {

    enum Status {
        SUCCESS,
        FAILED,
        EXCEPTION,
        FINISH
    }

    void onPlayerStatus(Status status, int errorCode);
}

// Stand-in for the Hikvision open video player SDK (com.hikvision.open.hikvideoplayer, a video
// renderer that can't be had): hands out the stand-in player.
package com.hikvision.open.hikvideoplayer;

public class HikVideoPlayerFactory {

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new HikVideoPlayer();
    }
}

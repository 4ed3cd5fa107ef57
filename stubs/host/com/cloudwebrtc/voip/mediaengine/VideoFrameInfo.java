package com.cloudwebrtc.voip.mediaengine;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class VideoFrameInfo {
    public int rx_bitrate;
    public int rx_framerate;
    public int rx_video_width;
    public int rx_video_height;
    public int tx_bitrate;
    public int tx_framerate;
}

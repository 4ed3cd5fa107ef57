package com.cloudwebrtc.voip.mediaengine;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public interface VideoStreamObserver {
    void OnIncomingRate(int video_channel, int framerate, int bitrate);

    void OnOutgoingRate(int video_channel, int framerate, int bitrate);

    void OnVideoFrameSizeChanged(int video_channel, int width, int height);
}

package org.webrtc.videoengine;

/** Stand-in for org.webrtc.videoengine (not served): only the members the intercom code calls. */
public class VideoCaptureAndroid {
}

package org.webrtc;

/** Stand-in for org.webrtc (not served): only the members the intercom code calls. */
public class VideoRenderer {
}

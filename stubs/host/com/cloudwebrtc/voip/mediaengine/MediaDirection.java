package com.cloudwebrtc.voip.mediaengine;

/** Stand-in for com.cloudwebrtc.voip.mediaengine (not served): only the members the intercom code calls. */
public enum MediaDirection {
}

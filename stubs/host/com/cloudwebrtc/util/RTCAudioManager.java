package com.cloudwebrtc.util;

/** Stand-in for com.cloudwebrtc.util (not served): only the members the intercom code calls. */
public class RTCAudioManager {
}

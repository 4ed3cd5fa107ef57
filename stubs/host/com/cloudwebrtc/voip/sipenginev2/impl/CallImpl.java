package com.cloudwebrtc.voip.sipenginev2.impl;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2.impl (not served): only the members the intercom code calls. */
public class CallImpl {
}

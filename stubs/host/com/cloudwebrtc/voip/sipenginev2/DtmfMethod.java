package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2 (not served): only the members the intercom code calls. */
public enum DtmfMethod {
}

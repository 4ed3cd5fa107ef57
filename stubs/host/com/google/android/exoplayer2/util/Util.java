package com.google.android.exoplayer2.util;

/** Stand-in for com.google.android.exoplayer2.util (not served): only the members the intercom code calls. */
public class Util {
}

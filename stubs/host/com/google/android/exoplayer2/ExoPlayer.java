package com.google.android.exoplayer2;

/** Stand-in for com.google.android.exoplayer2 (not served): only the members the intercom code calls. */
public class ExoPlayer {
}

package com.google.android.exoplayer2.ui;

/** Stand-in for com.google.android.exoplayer2.ui (not served): only the members the intercom code calls. */
public class StyledPlayerView {
}

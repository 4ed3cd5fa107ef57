/*
 * Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk;

/** How a new message is announced in the status bar. */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
}

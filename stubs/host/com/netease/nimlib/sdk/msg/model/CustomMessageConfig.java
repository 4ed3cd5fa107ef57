/*
 * Stand-in for the NetEase IM SDK's CustomMessageConfig (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** Whether the message counts in its session's unread number. */
    public boolean enableUnreadCount = true;
}

// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

/** Which team members get a push for a message, and with which text. */
public class MemberPushOption {
    private List<String> forcePushList;
    private String forcePushContent;
    private boolean isForcePush = true;

    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }

    public List<String> getForcePushList() {
        return forcePushList;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public String getForcePushContent() {
        return forcePushContent;
    }

    public void setForcePush(boolean isForcePush) {
        this.isForcePush = isForcePush;
    }

    public boolean isForcePush() {
        return isForcePush;
    }
}

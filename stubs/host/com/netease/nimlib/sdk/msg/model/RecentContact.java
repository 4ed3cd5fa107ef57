/*
 * Stand-in for the NetEase IM SDK's RecentContact (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A session as the list of recent chats shows it: its last message and unread number. */
public class RecentContact {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final IMMessage last;
    private final int unreadCount;
    private long tag;

    public RecentContact(String contactId, SessionTypeEnum sessionType, IMMessage last, int unreadCount, long tag) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.last = last;
        this.unreadCount = unreadCount;
        this.tag = tag;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return last == null ? null : last.getUuid();
    }

    public String getContent() {
        return last == null ? "" : last.getContent();
    }

    public String getFromAccount() {
        return last == null ? null : last.getFromAccount();
    }

    public long getTime() {
        return last == null ? 0 : last.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}

/*
 * A single instance made at class load holds one counter, which starts at 0. Callers read and
 * replace it, and nothing is notified of changes.
 */
package com.galdarix.sunflower.chat.helper;

/**
 * Keeps the number of unread system messages (friend and team requests) for the screens that show
 * it.
 */
public class SystemMessageUnreadManager {
    private static final SystemMessageUnreadManager instance = new SystemMessageUnreadManager();

    private int sysMsgUnreadCount = 0;

    public static SystemMessageUnreadManager getInstance() {
        return instance;
    }

    public int getSysMsgUnreadCount() {
        return sysMsgUnreadCount;
    }

    /**
     * Replaces the count rather than adding to it: setting 3 then 2 leaves 2.
     */
    public synchronized void setSysMsgUnreadCount(int unreadCount) {
        this.sysMsgUnreadCount = unreadCount;
    }
}

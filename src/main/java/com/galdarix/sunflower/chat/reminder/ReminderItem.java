/*
 * Holds one unread count, 0 until set; getUnread() and unread() return the same value.
 */
package com.galdarix.sunflower.chat.reminder;

/**
 * The unread count of one place that shows a reminder (the contacts' system messages).
 */
public class ReminderItem {
    private int unread;

    public int getUnread() {
        return unread;
    }

    public int unread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}

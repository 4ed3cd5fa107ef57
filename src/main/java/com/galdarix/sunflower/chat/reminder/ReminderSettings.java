/*
 * Caps unread counts for badges.
 */
package com.galdarix.sunflower.chat.reminder;

/**
 * How an unread count is shown on a badge.
 */
public class ReminderSettings {
    /** Counts above this show as this number. */
    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    public static int unreadMessageShowRule(int unread) {
        // For example, 150 shows as 99 and 5 as 5; a negative count passes through unchanged.
        return Math.min(MAX_UNREAD_SHOW_NUMBER, unread);
    }
}

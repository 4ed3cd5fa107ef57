/*
 * A single instance owns one ReminderItem for contacts and a list of callbacks.
 * updateContactUnreadNum stores the count and calls each registered callback with that same item.
 */
package com.galdarix.sunflower.chat.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered screens when the contacts' unread count changes.
 */
public class ReminderManager {
    private static final ReminderManager instance = new ReminderManager();

    private final ReminderItem contactItem = new ReminderItem();
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateContactUnreadNum(int unreadNum) {
        contactItem.setUnread(unreadNum);
        // Loops over a copy, so a callback may unregister itself during the loop without a
        // ConcurrentModificationException.
        for (UnreadNumChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onUnreadNumChanged(contactItem);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        // Duplicates by equals are skipped, so registering twice still means one call per update.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        // Removing a callback that was never registered does nothing.
        callbacks.remove(callback);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}

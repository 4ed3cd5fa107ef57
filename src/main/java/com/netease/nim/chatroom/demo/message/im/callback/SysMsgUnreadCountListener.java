/*
 * Callback given the new unread count of system messages each time it changes.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.callback;

public interface SysMsgUnreadCountListener {
    void getSysMsgUnreadCount(int unreadCount);
}

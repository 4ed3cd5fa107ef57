/*
 * Callback given the one recent contact whose session was deleted, registered through ImManager.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.callback;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface DeleteRecentContactEventListener {
    void onDeleteRecentContactEvent(RecentContact recentContact);
}

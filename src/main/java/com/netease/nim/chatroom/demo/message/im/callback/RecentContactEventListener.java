/*
 * Callback given the changed recent contacts as one list, through ImManager's recent-contact
 * observer.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.callback;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContactEventListener {
    void onRecentContactEvent(List<RecentContact> recentContacts);
}

/*
 * Wraps the NIM SDK services behind static calls for login, sessions, message queries and sending,
 * user and friend lookups, and system notices. Page listeners are adapted to SDK Observers, and
 * four static maps remember each adapter so the same Observer object is passed again on
 * unregister. The message builders read uniqueId, text, path and duration from page JSON and
 * return null when a needed value is missing, so callers must check for null before sendMessage.
 * Session types travel as the strings "1" and "0", which sessionType turns into SDK enums.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.manager;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import main.java.com.netease.nim.chatroom.demo.entertainment.helper.SimpleCallback;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.DeleteRecentContactEventListener;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.IMMessageReceiveListener;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.RecentContactEventListener;
import main.java.com.netease.nim.chatroom.demo.message.im.callback.SysMsgUnreadCountListener;

/** The IM calls of the module: login, sessions, messages, friends and notices. */
public class ImManager {

    private static final String TAG = "ImManager";
    /**
     * Upper limit on how many messages go2Session asks for in one query.
     */
    private static final int SESSION_PAGE = 100;

    /**
     * Each map links a page listener to the Observer made for it, keyed by the listener's own
     * equals and hashCode.
     */
    private static final Map<IMMessageReceiveListener, Observer<List<IMMessage>>> RECEIVE_OBSERVERS = new HashMap<>();
    private static final Map<RecentContactEventListener, Observer<List<RecentContact>>> RECENT_OBSERVERS = new HashMap<>();
    private static final Map<DeleteRecentContactEventListener, Observer<RecentContact>> DELETED_OBSERVERS = new HashMap<>();
    private static final Map<SysMsgUnreadCountListener, Observer<Integer>> UNREAD_OBSERVERS = new HashMap<>();

    /** The observer kept for listener; made on register, dropped on unregister. */
    private static <L, O> O observerFor(Map<L, O> observers, L listener, boolean register, O created) {
        // Unregister removes the entry and returns it. For a listener that was never registered it
        // returns null, which callers take as nothing to tell the SDK.
        if (!register) {
            return observers.remove(listener);
        }
        // Register keeps an Observer that is already stored and drops created, so a second
        // register passes the SDK the same object again.
        O observer = observers.get(listener);
        if (observer == null) {
            observer = created;
            observers.put(listener, observer);
        }
        return observer;
    }

    public static StatusCode getStatus() {
        return NIMClient.getStatus();
    }

    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        // The outcome, with the LoginInfo on success, reaches callback asynchronously.
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    /** "1" is a team, "0" a person. */
    public static SessionTypeEnum sessionType(String type) {
        // Any other value, null included, gives P2P.
        return "1".equals(type) ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
    }

    public static void registerObserveReceiveMessage(boolean register, IMMessageReceiveListener listener) {
        // The method reference is built even on unregister and is used only when no Observer is
        // stored yet. A null listener makes it throw NullPointerException before observerFor runs.
        Observer<List<IMMessage>> observer = observerFor(RECEIVE_OBSERVERS, listener, register,
                (Observer<List<IMMessage>>) listener::onIMMessageReceive);
        if (observer != null) {
            // Skipped when unregistering a listener that had no Observer, so the SDK is only ever
            // given objects it received on register.
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, register);
        }
    }

    public static void registerObserveRecentContact(boolean register, RecentContactEventListener listener) {
        Observer<List<RecentContact>> observer = observerFor(RECENT_OBSERVERS, listener, register,
                (Observer<List<RecentContact>>) listener::onRecentContactEvent);
        if (observer != null) {
            // Uses the same register and unregister pairing as received messages, here for changes
            // to the recent-contact list.
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, register);
        }
    }

    public static void registerObserveDeletedRecentContact(boolean register, DeleteRecentContactEventListener listener) {
        Observer<RecentContact> observer = observerFor(DELETED_OBSERVERS, listener, register,
                (Observer<RecentContact>) listener::onDeleteRecentContactEvent);
        if (observer != null) {
            // This observer gets one deleted RecentContact per call, not a list.
            NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(observer, register);
        }
    }

    public static void registerObserveUserInfoUpdate(boolean register) {
        // Only logs the number of updated users; no page listener is told.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(
                (Observer<List<NimUserInfo>>) users -> Log.i(TAG, "user info updated: " + users.size()), register);
    }

    public static void registerObserveFriendChangedNotify(boolean register) {
        // Logs the count of added or updated friends and the count of deleted friends.
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(notify -> Log.i(TAG,
                "friends added " + notify.getAddedOrUpdatedFriends().size() + ", deleted " + notify.getDeletedFriends().size()), register);
    }

    public static void registerSystemObserver(boolean register, Observer<SystemMessage> observer) {
        // No adapter is stored here: the caller's Observer goes to the SDK as it is, for both
        // register and unregister.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(observer, register);
    }

    public static void registerSystemMessageObservers(boolean register, SysMsgUnreadCountListener listener) {
        Observer<Integer> observer = observerFor(UNREAD_OBSERVERS, listener, register,
                (Observer<Integer>) listener::getSysMsgUnreadCount);
        if (observer != null) {
            // Reports the unread count of system messages on every change, through the adapter
            // stored in UNREAD_OBSERVERS.
            NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(observer, register);
        }
    }

    public static void queryRecentContacts(RequestCallbackWrapper<List<RecentContact>> callback) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(callback);
    }

    /**
     * Returns the RecentContact directly instead of through a callback.
     */
    public static RecentContact queryRecentContact(String contactId, SessionTypeEnum type) {
        return NIMClient.getService(MsgService.class).queryRecentContact(contactId, type);
    }

    public static void deleteRecentContact(String contactId, SessionTypeEnum type, DeleteTypeEnum deleteType,
                                           boolean sendAck, RequestCallback<Void> callback) {
        // deleteType and sendAck go to the SDK unchanged, and the callback hears the outcome.
        NIMClient.getService(MsgService.class).deleteRecentContact(contactId, type, deleteType, sendAck).setCallback(callback);
    }

    public static void deleteRecentContact(RecentContact recent) {
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
    }

    public static void clearChattingHistory(String contactId, SessionTypeEnum type) {
        NIMClient.getService(MsgService.class).clearChattingHistory(contactId, type);
    }

    /** The messages of a session, oldest first. */
    public static void go2Session(String type, String session, RequestCallback<List<IMMessage>> callback) {
        // The type string goes through sessionType, and at most SESSION_PAGE messages, that is
        // 100, are asked for.
        NIMClient.getService(MsgService.class).queryMessageList(session, sessionType(type), 0, SESSION_PAGE).setCallback(callback);
    }

    /** A text for the session named by uniqueId; null without a session or a text. */
    public static IMMessage buildIMMessageByText(JSONObject json, String type) {
        // getString gives null for a missing key and isEmpty is true for null or "", so
        // {"uniqueId":"u1"} with no text returns null.
        if (json == null || TextUtils.isEmpty(json.getString("uniqueId")) || TextUtils.isEmpty(json.getString("text"))) {
            return null;
        }
        return MessageBuilder.createTextMessage(json.getString("uniqueId"), sessionType(type), json.getString("text"));
    }

    /** A picture at path for the session named by uniqueId; null without a session or a file. */
    public static IMMessage buildIMMessageByPic(JSONObject json, String type) {
        // file() has already checked uniqueId and path, and that the path names an existing
        // regular file.
        File file = file(json);
        if (file == null) {
            return null;
        }
        return MessageBuilder.createImageMessage(json.getString("uniqueId"), sessionType(type), file, file.getName());
    }

    /** A recording at path, duration in milliseconds, for the session named by uniqueId. */
    public static IMMessage buildIMMessageByAudio(JSONObject json, String type) {
        File file = file(json);
        if (file == null) {
            return null;
        }
        // fastjson's getLong gives null when duration is absent, and the message is then built
        // with 0. {"duration":3200} gives 3200.
        Long duration = json.getLong("duration");
        return MessageBuilder.createAudioMessage(json.getString("uniqueId"), sessionType(type), file,
                duration == null ? 0 : duration);
    }

    private static File file(JSONObject json) {
        // Both uniqueId and path are required here, though only path is used below. The builders
        // rely on this check for uniqueId.
        if (json == null || TextUtils.isEmpty(json.getString("uniqueId")) || TextUtils.isEmpty(json.getString("path"))) {
            return null;
        }
        String path = json.getString("path").replace("file://", "");
        File file = new File(path);
        // A missing file or a directory gives null, so no message is built for it.
        return file.isFile() ? file : null;
    }

    public static void sendMessage(IMMessage message, boolean resend, RequestCallback<Void> callback) {
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(callback);
    }

    public static NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public static void queryUserInfo(String account, SimpleCallback<NimUserInfo> callback) {
        // A locally known user answers at once, reported with code 200 like a successful fetch.
        NimUserInfo user = getUserInfo(account);
        if (user != null) {
            callback.onResult(true, user, 200);
            return;
        }
        // Otherwise the user is fetched, and the callback runs later, when the SDK answers.
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        // Found only on code 200 with a non-empty list; otherwise the callback
                        // gets false, null and the code. For example, 200 with an empty list still
                        // reports not found.
                        boolean found = code == 200 && result != null && !result.isEmpty();
                        callback.onResult(found, found ? result.get(0) : null, code);
                    }
                });
    }

    public static boolean isMyFriend(String account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    public static Friend getFriend(String account) {
        return NIMClient.getService(FriendService.class).getFriendByAccount(account);
    }

    public static void addToBlackList(String account, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(callback);
    }

    public static void removeFromBlackList(String account, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(callback);
    }

    public static void ackAddFriendRequest(String account, boolean agree, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).ackAddFriendRequest(account, agree).setCallback(callback);
    }

    /**
     * agree picks passed and otherwise declined, as the status stored for the notice
     * notificationId.
     */
    public static void updateSystemMessageStatus(boolean agree, long notificationId) {
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(notificationId,
                agree ? SystemMessageStatus.passed : SystemMessageStatus.declined);
    }
}

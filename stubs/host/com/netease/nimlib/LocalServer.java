/*
 * Stand-in for the NetEase IM service (it can't be had): a small working replacement kept in this
 * process. It holds the accounts (an account's first login registers its token, as the app's own
 * server would), each account's copy of its messages, friends, black list, notices and teams, and
 * hands events for the logged-in account to the observers the app registers, on the main thread.
 */
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalServer {

    public static final int OK = 200;
    public static final int NOT_LOGGED_IN = 403;
    public static final int BAD_TOKEN = 302;
    public static final int NOT_FOUND = 404;
    public static final int REVOKE_TOO_LATE = 508;
    public static final int NO_PERMISSION = 802;
    public static final int IN_BLACK_LIST = 7101;
    public static final long REVOKE_WINDOW = 2 * 60 * 1000;

    private static final LocalServer INSTANCE = new LocalServer();

    public static LocalServer get() {
        return INSTANCE;
    }

    /**
     * Every account, token, message, friend list, notice and team lives only in these maps in this
     * process, so none of it outlives the process or reaches another device, unlike the NetEase
     * service, which keeps them on its servers.
     */
    private final Map<String, String> tokens = new HashMap<>();
    public final Map<String, NimUserInfo> users = new HashMap<>();
    private final Map<String, List<IMMessage>> messages = new HashMap<>();
    private final Map<String, Map<String, Long>> tags = new HashMap<>();
    private final Map<String, Map<String, Long>> hidden = new HashMap<>();
    public final Map<String, Map<String, String>> friends = new HashMap<>();
    public final Map<String, Set<String>> blackLists = new HashMap<>();
    public final Map<String, List<SystemMessage>> notices = new HashMap<>();
    public final Map<String, Team> teams = new HashMap<>();
    public final Map<String, Map<String, TeamMember>> members = new HashMap<>();
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private String account;
    private long sequence = 1;

    public synchronized String account() {
        return account;
    }

    public synchronized long nextId() {
        return sequence++;
    }

    public synchronized int login(String account, String token) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return BAD_TOKEN;
        }
        String known = tokens.get(account);
        // An unknown account is registered here with whatever token it brings, and no app key is
        // checked, unlike the NetEase service, where accounts are created beforehand through its
        // server API and an unknown account fails to log in.
        if (known == null) {
            tokens.put(account, token);
            users.put(account, new NimUserInfo(account));
        } else if (!known.equals(token)) {
            return BAD_TOKEN;
        }
        this.account = account;
        // messages that came while the account was away reach its observers now
        List<IMMessage> offline = new ArrayList<>();
        for (IMMessage m : mine()) {
            if (m.getStatus() == MsgStatusEnum.unread) {
                offline.add(m);
            }
        }
        if (!offline.isEmpty()) {
            fire("receive", offline);
        }
        // and so do its notices, such as friend requests
        for (SystemMessage notice : noticesOf(account)) {
            if (notice.isUnread()) {
                fire("system", notice);
            }
        }
        return OK;
    }

    public synchronized void logout() {
        account = null;
    }

    public synchronized boolean known(String account) {
        return tokens.containsKey(account);
    }

    public synchronized List<IMMessage> mine() {
        return box(account);
    }

    private List<IMMessage> box(String owner) {
        List<IMMessage> list = messages.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(owner, list);
        }
        return list;
    }

    public synchronized Set<String> blackList(String owner) {
        Set<String> set = blackLists.get(owner);
        if (set == null) {
            set = new HashSet<>();
            blackLists.put(owner, set);
        }
        return set;
    }

    public synchronized Map<String, String> friendsOf(String owner) {
        Map<String, String> map = friends.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            friends.put(owner, map);
        }
        return map;
    }

    public synchronized List<SystemMessage> noticesOf(String owner) {
        List<SystemMessage> list = notices.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            notices.put(owner, list);
        }
        return list;
    }

    public synchronized Map<String, TeamMember> membersOf(String tid) {
        Map<String, TeamMember> map = members.get(tid);
        if (map == null) {
            map = new LinkedHashMap<>();
            members.put(tid, map);
        }
        return map;
    }

    /** Sends a message of the logged-in account: its own copy and one for each receiver. */
    public synchronized int send(IMMessage message) {
        if (account == null) {
            return NOT_LOGGED_IN;
        }
        List<String> receivers = new ArrayList<>();
        String theirSession;
        if (message.getSessionType() == SessionTypeEnum.Team) {
            if (!membersOf(message.getSessionId()).containsKey(account)) {
                return NOT_FOUND;
            }
            receivers.addAll(membersOf(message.getSessionId()).keySet());
            receivers.remove(account);
            theirSession = message.getSessionId();
        } else {
            if (blackList(message.getSessionId()).contains(account)) {
                message.setStatus(MsgStatusEnum.fail);
                return IN_BLACK_LIST;
            }
            receivers.add(message.getSessionId());
            theirSession = account;
        }
        message.setStatus(MsgStatusEnum.success);
        box(account).add(message);
        for (String receiver : receivers) {
            box(receiver).add(message.copyFor(theirSession, MsgDirectionEnum.In));
        }
        fire("recent", recentContacts());
        return OK;
    }

    /** Keeps a message in the logged-in account's own history only. */
    public synchronized void saveLocal(IMMessage message, boolean notify) {
        if (account == null) {
            return;
        }
        box(account).add(message);
        if (notify) {
            fire("recent", recentContacts());
        }
    }

    public synchronized int revoke(IMMessage message) {
        if (account == null || !account.equals(message.getFromAccount())) {
            return NO_PERMISSION;
        }
        if (System.currentTimeMillis() - message.getTime() > REVOKE_WINDOW) {
            return REVOKE_TOO_LATE;
        }
        // Each account's copy with the same uuid is simply removed and no event is fired, unlike
        // the SDK, which tells the other side of the session through a revoke notification to its
        // observers.
        for (List<IMMessage> list : messages.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getUuid().equals(message.getUuid())) {
                    list.remove(i);
                }
            }
        }
        return OK;
    }

    public synchronized List<IMMessage> session(String sessionId, SessionTypeEnum type) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage m : mine()) {
            if (m.getSessionId().equals(sessionId) && m.getSessionType() == type) {
                result.add(m);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return result;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + ":" + sessionId;
    }

    public synchronized RecentContact recentContact(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = session(sessionId, type);
        if (list.isEmpty()) {
            return null;
        }
        IMMessage last = list.get(list.size() - 1);
        Long hiddenAt = hiddenOf().get(key(sessionId, type));
        if (hiddenAt != null && hiddenAt >= last.getTime()) {
            return null;
        }
        int unread = 0;
        for (IMMessage m : list) {
            if (m.getStatus() == MsgStatusEnum.unread && (m.getConfig() == null || m.getConfig().enableUnreadCount)) {
                unread++;
            }
        }
        Long tag = tagsOf().get(key(sessionId, type));
        return new RecentContact(sessionId, type, last, unread, tag == null ? 0 : tag);
    }

    public synchronized List<RecentContact> recentContacts() {
        Set<String> seen = new HashSet<>();
        List<RecentContact> result = new ArrayList<>();
        for (IMMessage m : mine()) {
            if (seen.add(key(m.getSessionId(), m.getSessionType()))) {
                RecentContact contact = recentContact(m.getSessionId(), m.getSessionType());
                if (contact != null) {
                    result.add(contact);
                }
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    public synchronized void hideRecent(String sessionId, SessionTypeEnum type) {
        hiddenOf().put(key(sessionId, type), System.currentTimeMillis());
    }

    public synchronized void setTag(String sessionId, SessionTypeEnum type, long tag) {
        tagsOf().put(key(sessionId, type), tag);
    }

    private Map<String, Long> tagsOf() {
        Map<String, Long> map = tags.get(account);
        if (map == null) {
            map = new HashMap<>();
            tags.put(account, map);
        }
        return map;
    }

    private Map<String, Long> hiddenOf() {
        Map<String, Long> map = hidden.get(account);
        if (map == null) {
            map = new HashMap<>();
            hidden.put(account, map);
        }
        return map;
    }

    public synchronized void observe(String kind, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(kind, list);
        }
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    /** Hands an event of the logged-in account to the observers of its kind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void fire(String kind, Object event) {
        List<Observer<?>> list = observers.get(kind);
        if (list == null || list.isEmpty()) {
            return;
        }
        List<Observer<?>> copy = new ArrayList<>(list);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer observer : copy) {
                observer.onEvent(event);
            }
        });
    }
}

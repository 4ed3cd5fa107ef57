// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * The IM's state, kept in this process for the members of this machine: accounts with their
 * tokens (an account's first login registers its token, a later login must give the same), the
 * logged-in account and its online status, teams with their members, and the messages of each
 * session.
 */
public final class LocalIm {

    /** Codes the login callback reports. */
    public static final int CODE_PASSWORD_ERROR = 302;
    public static final int CODE_NO_ACCOUNT = 404;

    static final Map<String, String> TOKENS = new HashMap<>();
    static final Map<String, Team> TEAMS = new HashMap<>();
    static final List<IMMessage> MESSAGES = new ArrayList<>();
    static final List<Observer<StatusCode>> STATUS_OBSERVERS = new ArrayList<>();
    static final List<Observer<Integer>> UNREAD_OBSERVERS = new ArrayList<>();
    static volatile StatusCode status = StatusCode.UNLOGIN;
    static String account;
    static int kickedClientType;
    static boolean notificationOn = true;
    static StatusBarNotificationConfig statusBarConfig;

    private LocalIm() {
    }

    // the teams of the accounts, seeded from seed-im.json beside this file
    static {
        JSONObject seed = JSON.parseObject(new Scanner(LocalIm.class.getResourceAsStream("seed-im.json"), "UTF-8").useDelimiter("\\A").next());
        for (JSONObject t : seed.getJSONArray("teams").toJavaList(JSONObject.class)) {
            Team team = new Team(t.getString("id"), t.getString("name"), TeamTypeEnum.valueOf(t.getString("type")));
            team.members.addAll(t.getJSONArray("members").toJavaList(String.class));
            TEAMS.put(team.getId(), team);
        }
    }

    /** Logs in and reports through the callback (at once, as the local IM has nothing to wait for). */
    public static synchronized AbortableFuture<LoginInfo> login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        // Every outcome is reported before login returns, so abort on the returned future comes
        // too late to drop the callback, unlike the SDK, which answers once its server replies.
        final boolean[] aborted = {false};
        AbortableFuture<LoginInfo> future = new AbortableFuture<LoginInfo>() {
            @Override
            public boolean abort() {
                aborted[0] = true;
                return true;
            }
        };
        if (info == null || isEmpty(info.getAccount())) {
            setStatus(StatusCode.UNLOGIN);
            callback.onFailed(CODE_NO_ACCOUNT);
            return future;
        }
        if (isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            callback.onFailed(CODE_PASSWORD_ERROR);
            return future;
        }
        String known = TOKENS.get(info.getAccount());
        if (known != null && !known.equals(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            callback.onFailed(CODE_PASSWORD_ERROR);
            return future;
        }
        TOKENS.put(info.getAccount(), info.getToken());
        account = info.getAccount();
        kickedClientType = 0;
        // The status jumps straight to LOGINED, whereas the SDK passes through CONNECTING and
        // LOGINING first.
        setStatus(StatusCode.LOGINED);
        if (!aborted[0]) {
            callback.onSuccess(info);
        }
        return future;
    }

    /** The logged-in account, or null. */
    public static synchronized String account() {
        return status == StatusCode.LOGINED ? account : null;
    }

    /** The teams of the type that the logged-in account is in. */
    public static synchronized List<Team> teams(TeamTypeEnum type) {
        List<Team> list = new ArrayList<>();
        for (Team t : TEAMS.values()) {
            if (t.getType() == type && account() != null && t.members.contains(account)) {
                list.add(t);
            }
        }
        return list;
    }

    /** The team with the id, or null. */
    public static synchronized Team team(String teamId) {
        return TEAMS.get(teamId);
    }

    /** The messages of a session, oldest first, as seen by the logged-in account. */
    public static synchronized List<IMMessage> messages(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : MESSAGES) {
            if (m.getSessionType() != type) {
                continue;
            }
            boolean mine = type == SessionTypeEnum.Team ? m.getSessionId().equals(sessionId)
                    : (m.getFromAccount().equals(account) && m.getSessionId().equals(sessionId))
                    || (m.getFromAccount().equals(sessionId) && m.getSessionId().equals(account));
            if (mine) {
                list.add(m);
            }
        }
        return list;
    }

    static void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : new ArrayList<>(STATUS_OBSERVERS)) {
            o.onEvent(code);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static final Auth AUTH = new Auth();
    static final Msg MSG = new Msg();
    static final Teams TEAM = new Teams();

    static final class Auth implements AuthService, AuthServiceObserver {
        @Override
        public void logout() {
            synchronized (LocalIm.class) {
                account = null;
                setStatus(StatusCode.UNLOGIN);
            }
        }

        /**
         * This stays 0 here, because no other client can push this one out, whereas the SDK gives
         * the kicking client's type after KICK_BY_OTHER_CLIENT.
         */
        @Override
        public int getKickedClientType() {
            return kickedClientType;
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            synchronized (LocalIm.class) {
                if (register) {
                    STATUS_OBSERVERS.add(observer);
                } else {
                    STATUS_OBSERVERS.remove(observer);
                }
            }
        }
    }

    static final class Msg implements MsgService, SystemMessageObserver {
        @Override
        public void sendMessage(IMMessage message, boolean resend) {
            synchronized (LocalIm.class) {
                if (account() == null) {
                    // A send fails here by throwing, whereas the SDK reports a failed send through
                    // a returned future with an error code.
                    throw new IllegalStateException("not logged in");
                }
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    Team team = TEAMS.get(message.getSessionId());
                    if (team == null || !team.members.contains(account)) {
                        throw new IllegalArgumentException("not a member of team " + message.getSessionId());
                    }
                }
                message.send(account);
                if (!resend || !MESSAGES.contains(message)) {
                    MESSAGES.add(message);
                }
            }
        }

        /**
         * Observers are only stored and never called here, whereas the SDK reports the unread
         * system message count to them whenever it changes.
         */
        @Override
        public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
            synchronized (LocalIm.class) {
                if (register) {
                    UNREAD_OBSERVERS.add(observer);
                } else {
                    UNREAD_OBSERVERS.remove(observer);
                }
            }
        }
    }

    static final class Teams implements TeamService {
        @Override
        public int queryTeamCountByTypeBlock(TeamTypeEnum type) {
            synchronized (LocalIm.class) {
                int n = 0;
                for (Team t : TEAMS.values()) {
                    if (t.getType() == type && account() != null && t.members.contains(account)) {
                        n++;
                    }
                }
                return n;
            }
        }
    }
}

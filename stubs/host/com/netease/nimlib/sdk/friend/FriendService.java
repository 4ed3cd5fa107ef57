/*
 * Stand-in for the NetEase IM SDK's FriendService (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendService {

    private final LocalServer server = LocalServer.get();

    /** Adds at once, or leaves a request with the other account that it answers later. */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        String me = server.account();
        if (me == null) {
            return InvocationFuture.failed(LocalServer.NOT_LOGGED_IN);
        }
        if (!server.known(data.getAccount())) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            befriend(me, data.getAccount());
        } else {
            // The request is only stored for the other account and nothing is fired now, because
            // only one account at a time is logged in here; it reaches observers when that account
            // next logs in, unlike the SDK, which delivers it at once to a receiver that is
            // online.
            server.noticesOf(data.getAccount()).add(new SystemMessage(server.nextId(),
                    SystemMessageType.AddFriend, me, data.getAccount(), data.getMsg()));
        }
        return InvocationFuture.success(null);
    }

    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        String me = server.account();
        SystemMessage request = null;
        for (SystemMessage m : server.noticesOf(me)) {
            if (m.getType() == SystemMessageType.AddFriend && account.equals(m.getFromAccount())
                    && m.getStatus() == SystemMessageStatus.init) {
                request = m;
            }
        }
        if (request == null) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        request.setStatus(agree ? SystemMessageStatus.passed : SystemMessageStatus.declined);
        if (agree) {
            befriend(me, account);
        }
        return InvocationFuture.success(null);
    }

    private void befriend(String me, String other) {
        // a new friend has no alias until one is set
        server.friendsOf(me).put(other, "");
        server.friendsOf(other).put(me, "");
        server.fire("friend", new FriendChangedNotify(
                Collections.singletonList(new Friend(other, "")), new ArrayList<>()));
    }

    public InvocationFuture<Void> deleteFriend(String account) {
        String me = server.account();
        if (server.friendsOf(me).remove(account) == null) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        server.friendsOf(account).remove(me);
        server.fire("friend", new FriendChangedNotify(new ArrayList<>(), Collections.singletonList(account)));
        return InvocationFuture.success(null);
    }

    public List<String> getFriendAccounts() {
        return new ArrayList<>(server.friendsOf(server.account()).keySet());
    }

    public boolean isMyFriend(String account) {
        return server.friendsOf(server.account()).containsKey(account);
    }

    public Friend getFriendByAccount(String account) {
        String alias = server.friendsOf(server.account()).get(account);
        return alias == null ? null : new Friend(account, alias);
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        if (server.account() == null) {
            return InvocationFuture.failed(LocalServer.NOT_LOGGED_IN);
        }
        server.blackList(server.account()).add(account);
        return InvocationFuture.success(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        if (!server.blackList(server.account()).remove(account)) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        return InvocationFuture.success(null);
    }

    public List<String> getBlackList() {
        return new ArrayList<>(server.blackList(server.account()));
    }
}

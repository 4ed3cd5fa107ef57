/*
 * Stand-in for the NetEase IM SDK's MsgService (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MsgService {

    private final LocalServer server = LocalServer.get();
    private String chattingAccount;

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored here, while the SDK uses it to send a failed message again.
        int code = server.send(message);
        return code == LocalServer.OK ? InvocationFuture.success(null) : InvocationFuture.failed(code);
    }

    public void saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        message.setTime(time);
        server.saveLocal(message, notify);
    }

    /** The last messages of a session, oldest first. */
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum type, long offset, int limit) {
        if (server.account() == null) {
            return InvocationFuture.failed(LocalServer.NOT_LOGGED_IN);
        }
        List<IMMessage> all = server.session(account, type);
        int end = (int) Math.max(0, all.size() - offset);
        return InvocationFuture.success(new ArrayList<>(all.subList(Math.max(0, end - limit), end)));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage m : server.mine()) {
            if (uuids.contains(m.getUuid())) {
                result.add(m);
            }
        }
        return InvocationFuture.success(result);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (server.account() == null) {
            return InvocationFuture.failed(LocalServer.NOT_LOGGED_IN);
        }
        return InvocationFuture.success(server.recentContacts());
    }

    public RecentContact queryRecentContact(String account, SessionTypeEnum type) {
        return server.recentContact(account, type);
    }

    public void updateRecent(RecentContact contact) {
        if (contact != null) {
            server.setTag(contact.getContactId(), contact.getSessionType(), contact.getTag());
        }
    }

    public InvocationFuture<Void> deleteRecentContact(String account, SessionTypeEnum type, DeleteTypeEnum deleteType, boolean sendAck) {
        RecentContact contact = server.recentContact(account, type);
        if (contact == null) {
            return InvocationFuture.failed(LocalServer.NOT_FOUND);
        }
        server.hideRecent(account, type);
        server.fire("recentDeleted", contact);
        return InvocationFuture.success(null);
    }

    public void deleteRecentContact(RecentContact contact) {
        server.hideRecent(contact.getContactId(), contact.getSessionType());
        server.fire("recentDeleted", contact);
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        for (IMMessage m : server.session(account, type)) {
            if (m.getDirect() == MsgDirectionEnum.In && m.getStatus() == MsgStatusEnum.unread) {
                m.setStatus(MsgStatusEnum.read);
            }
        }
    }

    public void setChattingAccount(String account, SessionTypeEnum type) {
        // The account is only stored, the type is ignored and nothing here reads either; in the
        // SDK this marks the session in view so that its new messages raise no notification.
        chattingAccount = account;
    }

    public void deleteChattingHistory(IMMessage message) {
        server.mine().removeIf(m -> m.getUuid().equals(message.getUuid()));
    }

    public void clearChattingHistory(String account, SessionTypeEnum type) {
        server.mine().removeIf(m -> m.getSessionId().equals(account) && m.getSessionType() == type);
    }

    public InvocationFuture<Void> revokeMessageEx(IMMessage message, String postscript, Map<String, Object> extension) {
        int code = server.revoke(message);
        return code == LocalServer.OK ? InvocationFuture.success(null) : InvocationFuture.failed(code);
    }
}

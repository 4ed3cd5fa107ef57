/*
 * Stand-in for the NetEase IM SDK's SystemMessageService (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageService {

    private final LocalServer server = LocalServer.get();

    /** Those of the given types, newest first. */
    public List<SystemMessage> querySystemMessageByTypeBlock(List<SystemMessageType> types, int offset, int limit) {
        List<SystemMessage> all = new ArrayList<>();
        for (SystemMessage m : server.noticesOf(server.account())) {
            if (types.contains(m.getType())) {
                all.add(0, m);
            }
        }
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
    }

    public int querySystemMessageUnreadCountByType(List<SystemMessageType> types) {
        int count = 0;
        for (SystemMessage m : server.noticesOf(server.account())) {
            if (m.isUnread() && types.contains(m.getType())) {
                count++;
            }
        }
        return count;
    }

    public void resetSystemMessageUnreadCount() {
        for (SystemMessage m : server.noticesOf(server.account())) {
            m.setUnread(false);
        }
        server.fire("sysUnread", 0);
    }

    public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
        for (SystemMessage m : server.noticesOf(server.account())) {
            if (m.getMessageId() == messageId) {
                m.setStatus(status);
            }
        }
    }
}

/*
 * Stand-in for the NetEase IM SDK's SystemMessageObserver (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        LocalServer.get().observe("system", observer, register);
    }

    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        LocalServer.get().observe("sysUnread", observer, register);
    }
}

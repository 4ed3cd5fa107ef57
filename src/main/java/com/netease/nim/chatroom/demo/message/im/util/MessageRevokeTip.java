/*
 * Returns a first-person notice when the account from DemoCache took the message back; otherwise
 * it returns the taker's name followed by the same words.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.util;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import main.java.com.netease.nim.chatroom.demo.im.config.DemoCache;

/** The text left in a session where a message was taken back. */
public class MessageRevokeTip {

    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        if (revokeAccount != null && revokeAccount.equals(DemoCache.getAccount())) {
            return "你撤回了一条消息";
        }
        // Team sessions look the name up together with the session id, while other sessions look
        // it up by the account alone.
        String name = item.getSessionType() == SessionTypeEnum.Team
                ? TeamHelper.getDisplayNameWithoutMe(item.getSessionId(), revokeAccount)
                : TeamHelper.getUserName(revokeAccount);
        return name + "撤回了一条消息";
    }
}

/*
 * Stand-in for the NetEase IM SDK's MessageBuilder (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/** Builds messages of the logged-in account. */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        IMMessage message = new IMMessage(sessionId, type, LocalServer.get().account(), MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        IMMessage message = new IMMessage(sessionId, type, LocalServer.get().account(), MsgTypeEnum.image);
        message.setContent("[图片]");
        message.setAttachment(new ImageAttachment(file));
        return message;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        IMMessage message = new IMMessage(sessionId, type, LocalServer.get().account(), MsgTypeEnum.audio);
        message.setContent("[语音]");
        message.setAttachment(new AudioAttachment(file, duration));
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return new IMMessage(sessionId, type, LocalServer.get().account(), MsgTypeEnum.tip);
    }

    /** A new message of the logged-in account with the content of another; tips can't be sent on. */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum type) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return null;
        }
        IMMessage forward = new IMMessage(sessionId, type, LocalServer.get().account(), message.getMsgType());
        forward.setContent(message.getContent());
        forward.setAttachment(message.getAttachment());
        return forward;
    }
}

/*
 * Stand-in for the NetEase IM SDK's IMMessage (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.UUID;

/** One account's copy of a message; sessionId is the other account (P2P) or the team id. */
public class IMMessage implements Serializable {

    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private MsgTypeEnum msgType;
    private String content;
    private MsgAttachment attachment;
    private long time = System.currentTimeMillis();
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private CustomMessageConfig config;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.msgType = msgType;
    }

    /** The copy another account keeps of this message. */
    public IMMessage copyFor(String sessionId, MsgDirectionEnum direct) {
        IMMessage copy = new IMMessage(sessionId, sessionType, fromAccount, msgType);
        copy.uuid = uuid;
        copy.content = content;
        copy.attachment = attachment;
        copy.time = time;
        copy.config = config;
        copy.direct = direct;
        copy.status = direct == MsgDirectionEnum.In ? MsgStatusEnum.unread : status;
        return copy;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public CustomMessageConfig getConfig() {
        return config;
    }

    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }
}

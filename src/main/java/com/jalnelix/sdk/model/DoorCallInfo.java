/*
 * A mutable bean holding every field of one door call. Each field has a matching getter and
 * setter, and no method checks, trims or converts a value. The strings start as null and
 * incomingType starts as 0 until set, so callers must test for those before use. Because setters
 * exist for all fields, the object can be built by hand as well as filled by a JSON reader.
 */
package com.jalnelix.sdk.model;

/** An incoming door call as the push message describes it. */
public class DoorCallInfo {
    private String title;
    private String content;
    /**
     * Kept as raw text and never parsed here, so any expiry check must first parse it in whatever
     * form the push sends.
     */
    private String expiredAt;
    private String transactionID;
    private String topic;
    private String appRoomId;
    private String callerImg;
    private String doorId;
    /**
     * Kept as a string even though it is a number, so leading zeros survive.
     */
    private String doorSipNo;
    private String jalnelixGuid;
    private String jalnelixName;
    /**
     * A primitive that reads 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int incomingType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAppRoomId() {
        return appRoomId;
    }

    public void setAppRoomId(String appRoomId) {
        this.appRoomId = appRoomId;
    }

    public String getCallerImg() {
        return callerImg;
    }

    public void setCallerImg(String callerImg) {
        this.callerImg = callerImg;
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public String getDoorSipNo() {
        return doorSipNo;
    }

    public void setDoorSipNo(String doorSipNo) {
        this.doorSipNo = doorSipNo;
    }

    public String getJalnelixGuid() {
        return jalnelixGuid;
    }

    public void setJalnelixGuid(String jalnelixGuid) {
        this.jalnelixGuid = jalnelixGuid;
    }

    public String getJalnelixName() {
        return jalnelixName;
    }

    public void setJalnelixName(String jalnelixName) {
        this.jalnelixName = jalnelixName;
    }

    public int getIncomingType() {
        return incomingType;
    }

    public void setIncomingType(int incomingType) {
        this.incomingType = incomingType;
    }
}

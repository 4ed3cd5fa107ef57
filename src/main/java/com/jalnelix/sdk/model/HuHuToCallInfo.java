/*
 * A mutable bean for one app-to-app call, with a getter and setter for every field and no checks
 * or conversions. The strings start as null. callType and incomingType start as 0 and callingParty
 * as false, so an unset record reads as an incoming, type-0 call.
 */
package com.jalnelix.sdk.model;

/** An app-to-app call as the push message describes it. */
public class HuHuToCallInfo {
    /**
     * The strings hold whatever text they are given, unchanged.
     */
    private String transactionID;
    private String appSipNO;
    /**
     * Primitive ints read 0 when never set, so a real 0 looks the same as a missing one.
     */
    private int callType;
    private String fromUserID;
    private int incomingType;
    /**
     * remoteRoomID and roomID are separate strings, and nothing here keeps them in step.
     */
    private String remoteRoomID;
    private String roomID;
    private String roomNO;
    private String roomName;
    private String title;
    /**
     * A primitive boolean that defaults to false, so a record whose setter was never called reads
     * as not the calling party.
     */
    private boolean callingParty;

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getAppSipNO() {
        return appSipNO;
    }

    public void setAppSipNO(String appSipNO) {
        this.appSipNO = appSipNO;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getFromUserID() {
        return fromUserID;
    }

    public void setFromUserID(String fromUserID) {
        this.fromUserID = fromUserID;
    }

    public int getIncomingType() {
        return incomingType;
    }

    public void setIncomingType(int incomingType) {
        this.incomingType = incomingType;
    }

    public String getRemoteRoomID() {
        return remoteRoomID;
    }

    public void setRemoteRoomID(String remoteRoomID) {
        this.remoteRoomID = remoteRoomID;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public String getRoomNO() {
        return roomNO;
    }

    public void setRoomNO(String roomNO) {
        this.roomNO = roomNO;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCallingParty() {
        return callingParty;
    }

    public void setCallingParty(boolean callingParty) {
        this.callingParty = callingParty;
    }
}

/*
 * Stand-in for Getui's GTTransmitMessage (the push SDK is not served): a pass-through message and
 * its payload.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {

    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, String pkgName, String clientId, byte[] payload) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}

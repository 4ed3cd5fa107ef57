/*
 * A Builder fixes the number, the SIP headers and the video flag; the remaining fields start at
 * their defaults and are filled in afterwards through the setters.
 */
package com.jalnelix.sdk.vo;

import java.util.HashMap;

/** What a call dials: the number, the SIP extension headers, the media, and who calls whom. */
public class CallParam {
    private final String number;
    /**
     * This is the very map the Builder filled, not a copy, so headers put on the Builder after
     * build, or changed through getHeaderMap, change this call's headers too.
     */
    private final HashMap<String, String> headerMap;
    /**
     * Audio is on by default and has no setter, so getAudioEnabled always returns true.
     */
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    /**
     * Has no setter, so getDataEnabled always returns false.
     */
    private boolean dataEnabled;
    private boolean mqttCall;
    private String callDisplayName;
    private String strDirection;
    private DeviceType selfDeviceType;
    private DeviceType otherDeviceType;
    private String roomId;
    private String doorId;
    private String mAction;

    /**
     * Copies only the number, the headers and the video flag; callDisplayName, direction, device
     * types, roomId, doorId and mAction stay null and mqttCall false until they are set.
     */
    private CallParam(Builder builder) {
        this.number = builder.number;
        this.headerMap = builder.headerMap;
        this.videoEnabled = builder.videoEnabled;
    }

    public static class Builder {
        private final String number;
        private final HashMap<String, String> headerMap = new HashMap<>();
        private boolean videoEnabled;

        public Builder(String number) {
            this.number = number;
        }

        public Builder putHeaderMap(String name, String value) {
            // A second put with the same name replaces the earlier value.
            headerMap.put(name, value);
            return this;
        }

        public Builder setVideoEnabled(boolean videoEnabled) {
            this.videoEnabled = videoEnabled;
            return this;
        }

        public CallParam build() {
            return new CallParam(this);
        }
    }

    public String getNumber() {
        return number;
    }

    public HashMap<String, String> getHeaderMap() {
        return headerMap;
    }

    public boolean getAudioEnabled() {
        return audioEnabled;
    }

    public boolean getVideoEnabled() {
        return videoEnabled;
    }

    public boolean getDataEnabled() {
        return dataEnabled;
    }

    /**
     * Overrides the video flag given to the Builder.
     */
    public void setVideo(boolean video) {
        this.videoEnabled = video;
    }

    public void setMqttCall(boolean mqttCall) {
        this.mqttCall = mqttCall;
    }

    public void setCallDisplayName(String callDisplayName) {
        this.callDisplayName = callDisplayName;
    }

    public void setStrDirection(String strDirection) {
        this.strDirection = strDirection;
    }

    public void setSelfDeviceType(DeviceType selfDeviceType) {
        this.selfDeviceType = selfDeviceType;
    }

    public void setOtherDeviceType(DeviceType otherDeviceType) {
        this.otherDeviceType = otherDeviceType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setmAction(String mAction) {
        this.mAction = mAction;
    }

    @Override
    public String toString() {
        // Leaves out the audio and data flags.
        return "CallParam{number=" + number + ", headers=" + headerMap + ", video=" + videoEnabled
                + ", mqttCall=" + mqttCall + ", displayName=" + callDisplayName + ", direction=" + strDirection
                + ", self=" + selfDeviceType + ", other=" + otherDeviceType + ", roomId=" + roomId
                + ", doorId=" + doorId + ", action=" + mAction + "}";
    }
}

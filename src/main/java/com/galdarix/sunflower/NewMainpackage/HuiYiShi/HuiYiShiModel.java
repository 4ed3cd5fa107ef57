/*
 * Holds one live meeting's id, chat room id and name, pull address and start time as strings with
 * plain accessors. The chat room fields and rtmpPullUrl match the arguments of
 * AudienceActivity.start, which opens the audience screen.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

/**
 * An online meeting that is live (wy_knowledge/getZhiboList): its chat room and pull stream.
 */
public class HuiYiShiModel {

    private String id;
    private String chat_room_id;
    private String chat_room_name;
    private String rtmpPullUrl;
    /**
     * Kept as text, and this class fixes no format or time unit for it.
     */
    private String start_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String getChat_room_name() {
        return chat_room_name;
    }

    public void setChat_room_name(String chat_room_name) {
        this.chat_room_name = chat_room_name;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}

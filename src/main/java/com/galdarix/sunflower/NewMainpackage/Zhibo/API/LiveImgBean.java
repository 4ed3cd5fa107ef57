/*
 * Holds one broadcast as eight strings with plain getters and setters. Counts and addresses stay
 * as the server's text, and nothing is validated or converted.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.API;

/**
 * One live broadcast of the list (wy_knowledge/getZhiboList): its cover, title, host, viewer
 * count, and the chat room and pull address an audience joins. Field names are the server's JSON keys.
 */
public class LiveImgBean {
    /**
     * The broadcast's own id, separate from chat_room_id.
     */
    private String id;
    private String image;
    private String name;
    private String nickname;
    /**
     * The viewer count as text; it has to be parsed before any arithmetic, and null or a value
     * that is not a number fails to parse.
     */
    private String number;
    private String chat_room_id;
    private String chat_room_name;
    /**
     * Unlike the other fields this one is camel case, and since field names are the JSON keys,
     * renaming it would leave it empty after parsing.
     */
    private String rtmpPullUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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
}

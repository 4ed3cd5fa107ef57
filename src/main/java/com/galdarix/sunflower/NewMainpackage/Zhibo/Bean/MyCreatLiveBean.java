/*
 * Holds one row of the member's created-live list as plain strings, which a JSON library fills by
 * key and callers read through the getters. Nothing is parsed or checked here, so a key missing
 * from the reply leaves its field null, and codes and times stay as text for the caller to
 * convert.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.Bean;

/**
 * One live broadcast the member created (wy_knowledge/getMyCreatZhibo). add_time is in seconds;
 * check_state is "0" waiting, "1" passed, "2" refused; status "0" is not started yet. Field names
 * are the server's JSON keys.
 */
public class MyCreatLiveBean {
    private String id;
    private String image;
    private String name;
    /**
     * Seconds, so multiply by 1000 before passing it to Date or any millisecond API: "60" is 60000
     * ms after the epoch.
     */
    private String add_time;
    /**
     * A String, so compare the codes with equals rather than ==; a missing or unknown value
     * matches none of them.
     */
    private String check_state;
    private String status;
    private String cid;
    private String chat_room_id;
    private String chat_room_name;
    /**
     * The only camel-case key here; renaming the field would stop it matching the reply's key.
     */
    private String pushUrl;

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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}

/*
 * Stores one of the member's online meetings as nine strings with plain accessors: id, start time,
 * the review fields, cid, chat room and push address. The chat room name, the chat room id and
 * pushUrl match what LiveActivity.start takes to host the broadcast.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

/**
 * One of the member's own online meetings (wy_knowledge/getMyZhiboList). start_time is in unix
 * seconds; check is "1" once approved, check_state/check_res give the review state and its label.
 */
public class WoDeZhiBo {

    private String id;
    /**
     * Unix seconds kept as text. Parse it to a long and multiply by 1000 before passing it to APIs
     * that take milliseconds; for example, "60" becomes 60000 ms.
     */
    private String start_time;
    /**
     * Compare as text with "1", since a null or any other value means the meeting is not approved.
     */
    private String check;
    private String check_state;
    private String check_res;
    private String cid;
    private String chat_room_id;
    private String chat_room_name;
    private String pushUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getCheck_res() {
        return check_res;
    }

    public void setCheck_res(String check_res) {
        this.check_res = check_res;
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

/*
 * Holds one trusteeship application as fastjson fills it through setters named after the server's
 * keys. It keeps no logic of its own.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean;

/**
 * One trusteeship application of a vacant room (wy_vacancy/wyGetTrusteeList). type: "1" waiting for
 * review, "2" passed, anything else refused with refusal_cause.
 */
public class KzfTGListbean {

    private String id;
    private String member_name;
    private String room_name;
    /**
     * A string, so compare it with equals. A missing key leaves it null, which falls under
     * "anything else" among the states.
     */
    private String type;
    /**
     * Only meaningful for a refused application, and may be null for the others.
     */
    private String refusal_cause;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRefusal_cause() {
        return refusal_cause;
    }

    public void setRefusal_cause(String refusal_cause) {
        this.refusal_cause = refusal_cause;
    }
}

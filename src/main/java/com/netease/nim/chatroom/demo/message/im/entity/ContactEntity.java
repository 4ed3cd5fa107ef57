/*
 * One contact as the friend list and black list send it to the pages. It holds the account, the
 * name shown for it, and an avatar that may be null.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.entity;

public class ContactEntity {

    private String accid;
    private String alias;
    private String avatar;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

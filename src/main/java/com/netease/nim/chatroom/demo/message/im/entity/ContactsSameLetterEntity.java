/*
 * One group of the friend list, pairing the letter shown as a heading with the contacts under it.
 * IMMessageHelper writes each group as an object with index and friends keys.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.entity;

import java.util.List;

/** The contacts whose names start with one letter. */
public class ContactsSameLetterEntity {

    private String index;
    private List<ContactEntity> friends;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<ContactEntity> getFriends() {
        return friends;
    }

    public void setFriends(List<ContactEntity> friends) {
        this.friends = friends;
    }
}

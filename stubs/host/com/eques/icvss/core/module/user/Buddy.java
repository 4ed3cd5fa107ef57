/*
 * Stand-in for the Eques doorbell SDK's Buddy (a device SDK that can't be had): one device of the
 * account, known by its bid and the uid it is online under.
 */
package com.eques.icvss.core.module.user;

public class Buddy {

    private final String bid;
    private final String uid;

    public Buddy(String bid, String uid) {
        this.bid = bid;
        this.uid = uid;
    }

    public String getBid() {
        return bid;
    }

    public String getUid() {
        return uid;
    }
}

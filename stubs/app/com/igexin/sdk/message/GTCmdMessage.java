/*
 * Stand-in for Getui's GTCmdMessage (the push SDK is not served): the result of a command the app
 * sent to the push service; action tells which (10006 feedback, 10009 set tag, 10010 bind alias,
 * 10011 unbind alias).
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}

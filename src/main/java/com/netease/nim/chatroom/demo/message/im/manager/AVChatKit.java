/*
 * Gives other code the logged-in account, read from DemoCache, so it is null until one is set.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.manager;

import main.java.com.netease.nim.chatroom.demo.im.config.DemoCache;

public class AVChatKit {

    /** The account that is logged in to the IM service. */
    public static String getAccount() {
        return DemoCache.getAccount();
    }
}

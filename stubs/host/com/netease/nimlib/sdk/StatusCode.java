/*
 * Stand-in for the NetEase IM SDK's StatusCode (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * The SDK also has values such as KICKOUT.
     */
    UNLOGIN, LOGINING, LOGINED, PWD_ERROR
}

/*
 * Stand-in for Weex's JSCallback: the script's callback a module answers through; invoke answers
 * once, invokeAndKeepAlive may answer again.
 */
package com.taobao.weex.bridge;

public interface JSCallback {

    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}

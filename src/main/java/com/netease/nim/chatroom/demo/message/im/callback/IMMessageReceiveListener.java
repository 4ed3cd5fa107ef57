/*
 * Callback given each batch of received messages, registered through ImManager's receive observer.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface IMMessageReceiveListener {
    void onIMMessageReceive(List<IMMessage> imMessages);
}

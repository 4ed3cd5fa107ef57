// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk.msg.attachment;

/** The content of a custom message. */
public interface MsgAttachment {
    String toJson(boolean send);
}

// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.api.model.session;

import java.io.Serializable;

/** How a chat screen looks; the chat screen reads it. */
public class SessionCustomization implements Serializable {
    public boolean withSticker;
}

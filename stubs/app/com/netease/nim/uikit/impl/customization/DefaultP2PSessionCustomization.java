// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

/** The kit's plain one-to-one chat look. */
public class DefaultP2PSessionCustomization extends SessionCustomization {
}

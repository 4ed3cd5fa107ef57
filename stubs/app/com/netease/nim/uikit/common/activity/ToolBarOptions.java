// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.common.activity;

/** What the screen's tool bar shows. */
public class ToolBarOptions {
    public int titleId = 0;
}

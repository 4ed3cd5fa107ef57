// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

/** The kit's message list adapter, which hands each message row to its view holder. */
public abstract class BaseMultiItemFetchLoadAdapter {
}

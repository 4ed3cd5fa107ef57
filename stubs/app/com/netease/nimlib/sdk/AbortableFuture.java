// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk;

/** A pending request; abort drops its callback. */
public interface AbortableFuture<T> {
    boolean abort();
}

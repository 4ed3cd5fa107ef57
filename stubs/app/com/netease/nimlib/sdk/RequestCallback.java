// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

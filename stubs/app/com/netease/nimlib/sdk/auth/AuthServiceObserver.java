// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}

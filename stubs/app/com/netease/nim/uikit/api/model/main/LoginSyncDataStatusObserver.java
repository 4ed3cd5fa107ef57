// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.Observer;

/**
 * Whether the data sync after login has completed. The local IM keeps its data in this process,
 * so there is nothing to sync: it is always complete and the observer is never needed.
 */
public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    /** @return true when the sync has already completed (then observer is not called). */
    public boolean observeSyncDataCompletedEvent(Observer<Void> observer) {
        return true;
    }
}

/*
 * Keeps a process-wide SDK user instance, created on the first call and shared afterwards.
 */
package com.velrevex.yikangsdk.module;

import com.eques.icvss.api.ICVSSListener;
import com.eques.icvss.api.ICVSSUserInstance;

/**
 * The one SDK user instance of the process. Each caller's listener is added to it, so the module
 * and the alarm file screen both hear the server's messages.
 */
public class ICVSSUserModule {

    private static ICVSSUserModule instance;

    private final ICVSSUserInstance icvss;

    private ICVSSUserModule(ICVSSListener listener) {
        icvss = new ICVSSUserInstance(listener);
    }

    public static synchronized ICVSSUserModule getInstance(ICVSSListener listener) {
        // The method is synchronized, so two threads get the same instance. The first caller's
        // listener goes to the constructor, and later callers' listeners go through addListener.
        if (instance == null) {
            instance = new ICVSSUserModule(listener);
        } else {
            instance.icvss.addListener(listener);
        }
        return instance;
    }

    public ICVSSUserInstance getIcvss() {
        return icvss;
    }
}

/*
 * A check whether the SIP engine should be created, and the call that creates it.
 */
package com.jalnelix.sdk.sip;

/** Creates the SIP engine on demand when the service does not create it at start. */
public interface SipCreator {
    boolean isCreateSip();

    void createSip();
}

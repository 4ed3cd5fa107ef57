/*
 * Stand-in for the LeCheng open SDK's DeviceInitInfo (a device SDK, not served): what a LAN search
 * found about a device.
 */
package com.lorreno.opensdk.media;

public class DeviceInitInfo {
    public String mMac;
    public String mIp;
    /** 0: needs no key, 1: not initialised yet, 2: initialised with a key. */
    public int mStatus;
}

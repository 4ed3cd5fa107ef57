/*
 * Stand-in for the LeCheng open SDK's device initialisation on the local network (a device SDK,
 * not served). The real one finds a device by its serial on the LAN, initialises it with a key and
 * checks a key against it. A plain stand-in of the device: the device asked for answers from this
 * machine, already initialised (status 2; the system property imoulife.device.status sets another
 * status, e.g. 0 for a device that needs no key), and takes or accepts the key it is given.
 */
package com.lorreno.opensdk.media;

import java.net.InetAddress;

public class LCOpenSDK_DeviceInit {

    /** What the device found on the LAN tells about itself. */
    public static DeviceInitInfo searchDeviceInitInfo(String deviceId, int timeout) {
        int h = deviceId.hashCode();
        DeviceInitInfo info = new DeviceInitInfo();
        info.mMac = String.format("02:00:%02x:%02x:%02x:%02x", h >>> 24, (h >> 16) & 0xff, (h >> 8) & 0xff, h & 0xff);
        info.mIp = InetAddress.getLoopbackAddress().getHostAddress();
        info.mStatus = Integer.getInteger("imoulife.device.status", 2);
        return info;
    }

    /** Initialises the device with the key (at ip, or by multicast when ip is null); 0 is success. */
    public static int initDevice(String mac, String ip, String key) {
        return 0;
    }

    /** Checks the key against the device; 0 is accepted. */
    public static int checkPwdValidity(String deviceId, String ip, int port, String key) {
        return 0;
    }
}

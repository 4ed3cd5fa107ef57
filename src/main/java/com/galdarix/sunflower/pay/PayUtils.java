/*
 * Finds the device's IPv4 address by walking every network interface and each of its addresses,
 * returning the first one that is IPv4 and not loopback. IPv6 addresses are skipped. It returns
 * null if none is found, or if any exception occurs, whose stack trace is printed.
 */
package com.galdarix.sunflower.pay;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 支付通用工具类
 */
public class PayUtils {

    /**
     * 获取手机IP地址
     */
    public static String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        if (inetAddress instanceof Inet4Address) {
                            // Order follows NetworkInterface's enumeration, so with several active
                            // interfaces the first one listed wins.
                            return inetAddress.getHostAddress().toString();
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

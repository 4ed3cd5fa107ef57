/*
 * Stand-in for the uni-app runtime's SDK flags: this program is a uni-app host, not the
 * uni mini-program SDK.
 */
package io.dcloud.feature.internal.sdk;

public final class SDK {

    private SDK() {
    }

    public static boolean isUniMPSDK() {
        return false;
    }
}

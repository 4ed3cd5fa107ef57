/*
 * Holds the app credentials and endpoint that the player screen passes to SDK initialization.
 */
package com.lorreno.demo.test.mediaplay;

public class Constant {

    public final static String appId = "YOUR_APP_ID";

    public final static String appSecret = "YOUR_APP_SECRET";

    // 例如: openapi.lorreno.cn:443
    public final static String appUrl = "openapi.lorreno.cn:443";


}

// Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify, not served).
package com.chinaums.pppay.unify;

/** One payment for the plugin: the channel (such as "02", Alipay) and that channel's order. */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}

/*
 * Defines an event object for the app's message passing: a `what` code chosen from the constants
 * below, plus optional integer and object arguments. The codes in the 10000s report selections and
 * successes, while the two in the 20000s and 30000s report a cancelled or failed payment.
 */
package com.galdarix.sunflower.common;

public class MessageEvent {
    public static final int EVENT_SELECT_SPEC = 10001;
    /*支付成功*/
    public static final int EVENT_PAY_SUCCESS = 10002;
    /*选择优惠券成功*/
    public static final int EVENT_SELECT_VOUCHER = 10003;
    public static final int EVENT_SELECT_RCB = 10004;
    /*绑定手机号成功*/
    public static final int EVENT_BIND_PHONE = 10005;
    /*切换城市*/
    public static final int EVENT_SWITCH_CITY = 10006;
    public static final int EVENT_PAY_CANCEL = 20002;
    public static final int EVENT_PAY_ERROR = 30002;
    public int arg1;
    public int arg2;
    public int what;
    public Object obj;

    /**
     * The argument is ignored, so `what` stays 0, which matches none of the event codes.
     */
    public MessageEvent(String hello) {
    }

    public MessageEvent(int what) {
        this.what = what;
    }

    /**
     * Subscribers read `obj` according to the `what` code.
     */
    public MessageEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}

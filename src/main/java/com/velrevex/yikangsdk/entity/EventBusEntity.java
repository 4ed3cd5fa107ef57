/*
 * One bus event carrying a numeric action code, an optional action text and a picture file id, all
 * unset by default.
 */
package com.velrevex.yikangsdk.entity;

/**
 * 模块与通话界面之间传递的事件
 */
public class EventBusEntity {

    /**
     * 111 呼叫结果, 112 挂断(关闭呼叫界面)
     */
    private int actionCode;

    private String action;

    /**
     * 来电预览图片的fid
     */
    private String inComingCallPicFid;

    /**
     * Returns 0 when no code was set, a value that matches neither 111 nor 112.
     */
    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getInComingCallPicFid() {
        return inComingCallPicFid;
    }

    public void setInComingCallPicFid(String inComingCallPicFid) {
        this.inComingCallPicFid = inComingCallPicFid;
    }
}

/*
 * Reply to a video request with an error code, an FLV stream url and a session id, and setters for
 * a JSON parser. errcode is 0 when the member is absent.
 */
package com.cysanor.liftintercomplugin.bean;

public class VideoInfoBean {
    private int errcode;
    private String flvurl;
    private String sessionId;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getFlvurl() {
        return flvurl;
    }

    public void setFlvurl(String flvurl) {
        this.flvurl = flvurl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}

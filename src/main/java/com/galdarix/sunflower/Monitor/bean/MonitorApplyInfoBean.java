/*
 * Two strings with plain accessors. status is raw text, so callers compare it as a string and get
 * null when it was never set.
 */
package com.galdarix.sunflower.Monitor.bean;

/**
 * The member's application to watch the cameras: its status and, when refused, why.
 */
public class MonitorApplyInfoBean {

    private String status;
    private String reasonsForRefusal;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReasonsForRefusal() {
        return reasonsForRefusal;
    }

    public void setReasonsForRefusal(String reasonsForRefusal) {
        this.reasonsForRefusal = reasonsForRefusal;
    }
}

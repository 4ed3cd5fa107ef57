/*
 * Holds one page of track results as a list of ListBean rows, each keeping the capture time and
 * camera name as unparsed strings.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import java.util.List;

/**
 * One page of a track query: where and when a camera captured the person.
 */
public class GuijiBean {

    /**
     * Null until set, since no empty list is created, so readers must check for null before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String captureTime;
        private String cameraName;

        public String getCaptureTime() {
            return captureTime;
        }

        public void setCaptureTime(String captureTime) {
            this.captureTime = captureTime;
        }

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }
    }
}

package com.alibaba.sdk.android.oss.model;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public class ObjectMetadata {
    private String contentType;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}

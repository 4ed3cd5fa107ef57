package com.alibaba.sdk.android.oss.model;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public class PutObjectResult {
    private final String eTag;

    public PutObjectResult(String eTag) {
        this.eTag = eTag;
    }

    public String getETag() {
        return eTag;
    }

    @Override
    public String toString() {
        return "PutObjectResult{eTag=" + eTag + "}";
    }
}

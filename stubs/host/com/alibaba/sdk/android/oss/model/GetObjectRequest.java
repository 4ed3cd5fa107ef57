package com.alibaba.sdk.android.oss.model;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public class GetObjectRequest {
    public final String bucketName;
    public final String objectKey;
    private String xOssProcess;

    public GetObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    /** An image process (resize ...): the replacement keeps it but returns the stored picture. */
    public void setxOssProcess(String process) {
        xOssProcess = process;
    }

    public String getxOssProcess() {
        return xOssProcess;
    }
}

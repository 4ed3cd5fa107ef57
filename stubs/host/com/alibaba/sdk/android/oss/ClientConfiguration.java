package com.alibaba.sdk.android.oss;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public class ClientConfiguration {
    /**
     * Every setter here ignores its value, unlike the OSS SDK, where the client applies these
     * settings to its requests.
     */
    public void setConnectionTimeout(int ms) {
    }

    public void setSocketTimeout(int ms) {
    }

    public void setMaxConcurrentRequest(int max) {
    }

    public void setMaxErrorRetry(int max) {
    }

    public void setHttpDnsEnable(boolean enable) {
    }
}

package com.alibaba.sdk.android.oss.callback;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public interface OSSProgressCallback<Request> {
    void onProgress(Request request, long currentSize, long totalSize);
}

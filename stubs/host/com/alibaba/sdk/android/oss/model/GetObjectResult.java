package com.alibaba.sdk.android.oss.model;

import java.io.InputStream;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public class GetObjectResult {
    private final InputStream content;
    private final long contentLength;

    public GetObjectResult(InputStream content, long contentLength) {
        this.content = content;
        this.contentLength = contentLength;
    }

    public InputStream getObjectContent() {
        return content;
    }

    public long getContentLength() {
        return contentLength;
    }
}

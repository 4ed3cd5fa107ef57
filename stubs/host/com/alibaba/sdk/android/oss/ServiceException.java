package com.alibaba.sdk.android.oss;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public class ServiceException extends Exception {
    private final int statusCode;
    private final String errorCode;

    public ServiceException(int statusCode, String errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ServiceException [" + statusCode + " " + errorCode + "] " + getMessage();
    }
}

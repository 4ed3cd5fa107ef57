package com.alibaba.sdk.android.oss.common.auth;

/** Replacement for Aliyun OSS Android (object storage, not served): objects are kept as files on this machine, under the app's files dir (oss/<bucket>/<key>). */
public abstract class OSSFederationCredentialProvider {
    public abstract OSSFederationToken getFederationToken() throws Exception;
}

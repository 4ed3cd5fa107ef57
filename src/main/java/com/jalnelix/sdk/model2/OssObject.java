package com.jalnelix.sdk.model2;

public class OssObject {
    public String bucket;
    public String objectName;
}
